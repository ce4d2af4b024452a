/*
 * Selection callback that passes one MyVehicleList entry to the listener.
 */
package com.eltabex.workshop.interfaces

import com.eltabex.workshop.models.MyVehicleList

interface OwnVehicleSelectListener {
    fun onSelected(mMyVehicleList: MyVehicleList)
}
