/*
 * Holds the date number, day label and checkable container of one date cell in SelectDateAdapter.
 */
package com.eltabex.workshop.adapters.timeSlot

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewDateBinding

class SelectDateViewHolder(view: ViewDateBinding) : RecyclerView.ViewHolder(view.root) {
    val txtDay = view.txtDay
    val txtStrDay = view.txtStrDay
    val llSelectDate = view.llSelectDate
}
