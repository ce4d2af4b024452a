/*
 * Callbacks to click, edit or remove a MyVehicleList entry; edit alone carries no position.
 */
package com.eltabex.workshop.interfaces

import com.eltabex.workshop.models.MyVehicleList

interface CallbackMyVehicle {
    fun onClick(mMyVehicleList: MyVehicleList, position: Int)
    fun onEdit(mMyVehicleList: MyVehicleList)
    fun onRemove(mMyVehicleList: MyVehicleList, position: Int)
}
