/*
 * Holds one time slot of a date as Gson maps it from JSON; isSelected carries no @Expose or key,
 * so it only tracks selection locally.
 */
package com.eltabex.workshop.models.dateandtime

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TimeSlot() {
    @Expose
    @SerializedName("timeslot_id")
    var timeslotId: String = ""

    @Expose
    @SerializedName("start_time")
    var startTime: String = ""

    @Expose
    @SerializedName("end_time")
    var endTime: String = ""

    @Expose
    @SerializedName("booking_limit")
    var bookingLimit: String = ""

    var isSelected = false
}
