/*
 * Shows a horizontal list of dates as checkable cells, taken from a list of DateAndTimeInfo. Each
 * bind writes the date number and a three-letter day label, and sets the checked state from the
 * item's isSelected flag. A tap plays the click effect, then hands the date, its time slots and
 * the row position to the TimeSlotDateSelectListener. The listener is left to change the
 * selection, because this adapter never changes isSelected.
 */
package com.eltabex.workshop.adapters.timeSlot

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewDateBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.interfaces.TimeSlotDateSelectListener
import com.eltabex.workshop.models.dateandtime.DateAndTimeInfo

class SelectDateAdapter(
    private val context: Context?,
    private val mDateAndTimeInfo: ArrayList<DateAndTimeInfo>,
    private val mDateSelectListener: TimeSlotDateSelectListener
) : RecyclerView.Adapter<SelectDateViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectDateViewHolder {
        val mLayoutInflater = LayoutInflater.from(parent.context)
        val mAddDateView = ViewDateBinding.inflate(
            mLayoutInflater,
            parent,
            false
        )
        return SelectDateViewHolder(mAddDateView)
    }

    override fun onBindViewHolder(holder: SelectDateViewHolder, position: Int) {
        val dateAndTimeInfo = mDateAndTimeInfo[position]
        // Keeps the first three characters of the day name, so "Monday" becomes "Mon". A day
        // string shorter than three characters makes substring throw.
        val day = dateAndTimeInfo.day.substring(0, 3)

        holder.txtDay.text = dateAndTimeInfo.onlyDate
        holder.txtStrDay.text = day
        holder.llSelectDate.setChecked(dateAndTimeInfo.isSelected)

        // The position captured here is the one at bind time. If the list changes without a
        // rebind, the listener can get a stale index.
        holder.llSelectDate.setOnClickListener {
            clickEffect(context)
            mDateSelectListener.onDateSelected(
                dateAndTimeInfo.date,
                dateAndTimeInfo.timeslot,
                position
            )
        }
    }

    override fun getItemCount(): Int {
        return mDateAndTimeInfo.size
    }

}
