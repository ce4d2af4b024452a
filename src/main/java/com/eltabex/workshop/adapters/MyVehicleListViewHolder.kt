/*
 * Caches the vehicle row's child views from the binding, so each bind can set the image, text and
 * listeners directly on these fields.
 */
package com.eltabex.workshop.adapters

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewMyVehicleListBinding

class MyVehicleListViewHolder(view: ViewMyVehicleListBinding) : RecyclerView.ViewHolder(view.root) {
    val llMyVehicle = view.llMyVehicle
    val txtVehicleMakeName = view.txtVehicleMakeName
    val txtVehicleModelName = view.txtVehicleModelName
    val imgVehicle = view.imgVehicle
    val imgOptionMenu = view.imgOptionMenu
    val txtSetDefault = view.txtSetDefault
}
