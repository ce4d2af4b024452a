/*
 * Gson maps one entry of service_group_media. mediaType and mediaPriority arrive as strings, so
 * any sorting by priority or branching on type must parse or compare them as text; missing keys
 * leave empty strings.
 */
package com.eltabex.workshop.models.packageDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServiceGroupMediaListInfo {

    @SerializedName("media_url_alt")
    @Expose
    var mediaUrlAlt: String = ""

    @SerializedName("media_url")
    @Expose
    var mediaUrl: String = ""

    @SerializedName("media_type")
    @Expose
    var mediaType: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("media_priority")
    @Expose
    var mediaPriority: String = ""

    @SerializedName("service_group_media_id")
    @Expose
    var serviceGroupMediaId: String = ""
}
