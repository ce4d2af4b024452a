/*
 * Gson model holding only a title string, which is empty when the key is absent.
 */
package com.eltabex.workshop.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DashboardServiceTimelineInfo {

    @Expose
    @SerializedName("title")
    var title: String = ""
}
