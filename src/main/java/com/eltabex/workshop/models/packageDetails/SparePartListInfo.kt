/*
 * Holds one spare part listed in a package's details: a title, an image URL and its alt text, each
 * read by Gson from JSON.
 */
package com.eltabex.workshop.models.packageDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SparePartListInfo {

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("media_url")
    @Expose
    var mediaUrl: String = ""

    @SerializedName("media_url_alt")
    @Expose
    var mediaUrlAlt: String = ""
}
