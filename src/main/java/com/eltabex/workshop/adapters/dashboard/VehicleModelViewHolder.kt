/*
 * Holds the image, name and tap-target views of one vehicle model row so VehicleModelListAdapter
 * can bind them directly.
 */
package com.eltabex.workshop.adapters.dashboard

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewVehicleMakeBinding

class VehicleModelViewHolder(view: ViewVehicleMakeBinding): RecyclerView.ViewHolder(view.root){
    val imgVehicle=view.imgVehicle
    val txtVehicleName=view.txtVehicleName
    val llSelect=view.llSelect
}
