/*
 * Caches the views of one booking row from its view binding. An adapter can then write a booking's
 * text, vehicle image and details button handler straight to these fields on every bind, without
 * repeated view lookups.
 */
package com.eltabex.workshop.adapters.booking

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewBookingListBinding

class OrdersListViewHolder(view: ViewBookingListBinding) : RecyclerView.ViewHolder(view.root) {
    val llBooking: LinearLayoutCompat = view.llBooking
    /**
     * The field is named for a booking number but holds the layout's txtOrderNumber view, so
     * renaming that id in the layout breaks this line.
     */
    val txtBookingNumber: MaterialTextView = view.txtOrderNumber
    val txtVehicleMakeName: MaterialTextView = view.txtVehicleMakeName
    val txtVehicleModelName: MaterialTextView = view.txtVehicleModelName
    val txtAppointmentDate: MaterialTextView = view.txtAppointmentDate
    val txtVehicleNumber: MaterialTextView = view.txtVehicleNumber
    val txtAppointmentTime: MaterialTextView = view.txtAppointmentTime
    val txtStatus: MaterialTextView = view.txtStatus
    val imgVehicle: AppCompatImageView = view.imgVehicle
    val btnShowDetails: MaterialButton = view.btnShowDetails

}
