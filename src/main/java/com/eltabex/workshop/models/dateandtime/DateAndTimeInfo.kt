/*
 * Holds one bookable date from a JSON response and its time slots, as Gson reads them; isSelected
 * has no JSON key and only tracks selection locally.
 */
package com.eltabex.workshop.models.dateandtime

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DateAndTimeInfo() {
    @Expose
    @SerializedName("date")
    var date: String = ""

    @Expose
    @SerializedName("only_date")
    var onlyDate: String = ""

    @Expose
    @SerializedName("day")
    var day: String = ""

    @Expose
    @SerializedName("timeslot")
    var timeslot: ArrayList<TimeSlot> = ArrayList<TimeSlot>()

    var isSelected = false
}
