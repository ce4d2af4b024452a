/*
 * Gson mapping of five JSON keys, covering a slug URL, a service group id and name, and two media
 * URLs, onto string properties that stay empty unless present in the JSON.
 */
package com.eltabex.workshop.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchListInfo {

    @SerializedName("slug_url")
    @Expose
    var slugUrl: String = ""

    @SerializedName("service_group_id")
    @Expose
    var serviceGroupId: String = ""

    @SerializedName("service_group_name")
    @Expose
    var serviceGroupName: String = ""

    @SerializedName("media_url")
    @Expose
    var mediaUrl: String = ""

    @SerializedName("media_url_alt")
    @Expose
    var mediaUrlAlt: String = ""
}
