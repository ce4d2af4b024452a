/*
 * Holds the label and the checkable container of one time-slot row, used by SelectTimeAdapter.
 */
package com.eltabex.workshop.adapters.timeSlot

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewTimeSlotBinding

class SelectDateAndTimeViewHolder(view: ViewTimeSlotBinding) : RecyclerView.ViewHolder(view.root) {
    val txtTimeSlot = view.txtTimeSlot
    val llSelectTimeSlot = view.llSelectTimeSlot
}
