/*
 * Selection callback that passes the chosen VehicleMakeListInfo to the listener.
 */
package com.eltabex.workshop.interfaces

import com.eltabex.workshop.models.VehicleMakeListInfo

interface CallbackVehicleMake {
    fun onSelect(vehicleMakeListInfo: VehicleMakeListInfo)
}
