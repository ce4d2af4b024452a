/*
 * Wraps one inflated vehicle-make row and exposes its image, its name text and its selectable
 * container layout, each resolved once from the binding.
 */
package com.eltabex.workshop.adapters.dashboard

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewVehicleMakeBinding

class VehicleMakeViewHolder(view: ViewVehicleMakeBinding) : RecyclerView.ViewHolder(view.root) {
    val imgVehicle: AppCompatImageView = view.imgVehicle
    val txtVehicleName: MaterialTextView = view.txtVehicleName
    val llSelect: LinearLayoutCompat = view.llSelect
}
