/*
 * Holds one after-booking step, a title and a description, read from JSON by Gson; missing keys
 * stay empty.
 */
package com.eltabex.workshop.models.packageDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BookingStepInfo {
    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""
}
