/*
 * Lists the time slots of one date as checkable rows. Each row shows "start - end" and is checked
 * from the slot's isSelected flag. A tap plays the click effect and passes the TimeSlot with
 * mPosition to the TimeSlotTimeSelectListener. The listener owns the selection change.
 */
package com.eltabex.workshop.adapters.timeSlot

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewTimeSlotBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.interfaces.TimeSlotTimeSelectListener
import com.eltabex.workshop.models.dateandtime.TimeSlot

class SelectTimeAdapter(
    private val context: Context?,
    private val mTimeSlot: ArrayList<TimeSlot>,
    private val mDateAndTimeSelectListener: TimeSlotTimeSelectListener,
    private val mPosition: Int
) : RecyclerView.Adapter<SelectDateAndTimeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectDateAndTimeViewHolder {
        val mLayoutInflater = LayoutInflater.from(parent.context)
        val mAddTimeSlotView = ViewTimeSlotBinding.inflate(
            mLayoutInflater,
            parent,
            false
        )
        return SelectDateAndTimeViewHolder(mAddTimeSlotView)
    }

    override fun onBindViewHolder(holder: SelectDateAndTimeViewHolder, position: Int) {
        val timeSlot = mTimeSlot[position]

        // Start and end times are joined with a spaced dash, so "10:00" and "11:00" show as "10:00
        // - 11:00".
        holder.txtTimeSlot.text = timeSlot.startTime + " - " + timeSlot.endTime
        holder.llSelectTimeSlot.setChecked(timeSlot.isSelected)

        holder.llSelectTimeSlot.setOnClickListener {
            clickEffect(context)
            // Every row passes the same mPosition given to the constructor, not its own row
            // position; the slot itself identifies the row.
            mDateAndTimeSelectListener.onTimeSlotSelected(timeSlot, mPosition)
        }
    }

    override fun getItemCount(): Int {
        return mTimeSlot.size
    }
}
