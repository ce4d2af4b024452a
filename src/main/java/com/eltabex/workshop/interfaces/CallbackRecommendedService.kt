/*
 * Selection callback that passes one chosen ServiceSparePartsGroupListInfo to the listener.
 */
package com.eltabex.workshop.interfaces

import com.eltabex.workshop.models.packageDetails.ServiceSparePartsGroupListInfo

interface CallbackRecommendedService {
    fun onSelected(serviceSparePartsGroupListInfo: ServiceSparePartsGroupListInfo)
}
