/*
 * Selection callback that passes the chosen VehicleModelListInfo to the listener.
 */
package com.eltabex.workshop.interfaces

import com.eltabex.workshop.models.VehicleModelListInfo

interface CallbackSelectVehicleModel {
    fun onSelect(vehicleModelListInfo: VehicleModelListInfo)
}
