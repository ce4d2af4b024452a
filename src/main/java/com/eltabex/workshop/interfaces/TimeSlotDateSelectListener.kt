/*
 * Date selection callback that carries the date String, that date's TimeSlot list and the picked
 * position.
 */
package com.eltabex.workshop.interfaces

import com.eltabex.workshop.models.dateandtime.TimeSlot
import java.util.ArrayList

interface TimeSlotDateSelectListener {
    fun onDateSelected(selectedDate: String, mTimeSlotInfo: ArrayList<TimeSlot>, position: Int)
}
