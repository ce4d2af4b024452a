/*
 * ViewModel that holds one DashboardInfo in LiveData. selectItem writes the value, and
 * selectedItem exposes it read-only to every observer sharing this ViewModel.
 */
package com.eltabex.workshop.liveData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.eltabex.workshop.models.dashboard.DashboardInfo

class LMDashboard : ViewModel() {
    private val mutableSelectedItem = MutableLiveData<DashboardInfo>()
    val selectedItem: LiveData<DashboardInfo>
        get() = mutableSelectedItem

    fun selectItem(item: DashboardInfo) {
        // Assigning value goes through setValue, which LiveData requires on the main thread;
        // background callers need postValue.
        mutableSelectedItem.value = item
    }
}
