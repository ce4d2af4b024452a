/*
 * Holds one tag attached to a service group, filled by Gson from the JSON keys named in
 * @SerializedName; each field is a String defaulting to empty, so absent keys give "" rather than
 * null, and color stays the raw payload text.
 */
package com.eltabex.workshop.models.packageDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServiceGroupTagListInfo {

    @SerializedName("service_group_tag_id")
    @Expose
    var serviceGroupTagId: String = ""

    @SerializedName("tag_id")
    @Expose
    var tagId: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("media_url")
    @Expose
    var mediaUrl: String = ""

    @SerializedName("media_url_alt")
    @Expose
    var mediaUrlAlt: String = ""

    @SerializedName("color")
    @Expose
    var color: String = ""
}
