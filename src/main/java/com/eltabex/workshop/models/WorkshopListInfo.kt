/*
 * Gson maps one garage entry from JSON, tying each exposed field to its @SerializedName key. A
 * field is left as an empty string when its key is absent.
 */
package com.eltabex.workshop.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkshopListInfo {
    @Expose
    @SerializedName("garage_name")
    var garageName: String = ""

    @Expose
    @SerializedName("garage_id")
    var garageId: String = ""

    @Expose
    @SerializedName("address")
    var address: String = ""

    @Expose
    @SerializedName("logo")
    var logo: String = ""

    @Expose
    @SerializedName("media_url")
    var mediaUrl: String = ""

    @Expose
    @SerializedName("media_url_alt")
    var mediaUrlAlt: String = ""
}
