/*
 * ViewModel that holds one NearByCityInfo. The nearByCityList property exposes it read-only, and
 * the function of the same name writes it.
 */
package com.eltabex.workshop.liveData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eltabex.workshop.models.dashboard.NearByCityInfo

class LMNearByCity : ViewModel() {
    private val mutableSelectedItem = MutableLiveData<NearByCityInfo>()
    val nearByCityList: LiveData<NearByCityInfo>
        get() = mutableSelectedItem

    fun nearByCityList(item: NearByCityInfo) {
        // Assigning value uses setValue, so the caller must be on the main thread; posting from a
        // background thread needs postValue instead.
        mutableSelectedItem.value = item
    }
}
