/*
 * Callback that passes a chosen TimeSlot together with its list position.
 */
package com.eltabex.workshop.interfaces

import com.eltabex.workshop.models.dateandtime.TimeSlot

interface TimeSlotTimeSelectListener {
    fun onTimeSlotSelected(timeSlot: TimeSlot, position: Int)
}
