/*
 * Carries one video entry of a service group as Gson decodes it; videoType and videoLink stay the
 * raw payload strings, defaulting to empty.
 */
package com.eltabex.workshop.models.packageDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServiceGroupVideoInfo {

    @SerializedName("video_type")
    @Expose
    var videoType: String = ""

    @SerializedName("video_link")
    @Expose
    var videoLink: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("media_url")
    @Expose
    var mediaUrl: String = ""
}
