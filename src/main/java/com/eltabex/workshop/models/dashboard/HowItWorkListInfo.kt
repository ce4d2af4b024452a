/*
 * Gson model for one how-it-works entry: title, description and media URL, each an empty string
 * when absent from the JSON.
 */
package com.eltabex.workshop.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HowItWorkListInfo {
    @Expose
    @SerializedName("description")
    var description: String = ""

    @Expose
    @SerializedName("media_url")
    var mediaUrl: String = ""

    @Expose
    @SerializedName("title")
    var title: String = ""
}
