/*
 * Selection callback that passes one chosen SparePartsGroupListInfo to the listener.
 */
package com.eltabex.workshop.interfaces

import com.eltabex.workshop.models.packageSection.SparePartsGroupListInfo

interface CallbackPackageListRecommendedService {

    fun onSelected(sparePartsGroupListInfo: SparePartsGroupListInfo)
}
