/*
 * Gson maps one inspection entry: a title and the JSON "media" value, held as mediaUrl, both
 * defaulting to empty strings.
 */
package com.eltabex.workshop.models.packageDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InspectionListInfo {
    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("media")
    @Expose
    var mediaUrl: String = ""
}
