/*
 * Keeps direct references to the views of one estimate list row, taken from
 * ViewEstimateListBinding when EstimateListAdapter creates the holder. The adapter then reuses
 * them when it binds and sets click listeners.
 */
package com.eltabex.workshop.adapters.estimate

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewEstimateListBinding

class OrdersListViewHolder(view: ViewEstimateListBinding) : RecyclerView.ViewHolder(view.root) {
    /**
     * EstimateListAdapter attaches the row-level click listener to this container. The listener
     * opens details, just as btnShowDetails does.
     */
    val llBooking: LinearLayoutCompat = view.llBooking
    /**
     * This property is named txtBookingNumber but points at the layout's txtOrderNumber view.
     * EstimateListAdapter writes the estimate number into it.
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
