/*
 * Gson model pairing a title with a color value, both kept as raw strings from JSON.
 */
package com.eltabex.workshop.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GuaranteeInfo {

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("color")
    var color: String = ""
}
