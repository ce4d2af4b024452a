/*
 * Describes one media item of a premium offer, with each String property bound to its JSON key and
 * left empty when that key is missing.
 */
package com.eltabex.workshop.models.premium

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PremiumMediaInfo {


    @Expose
    @SerializedName("media_priority")
    var mediaPriority: String = ""

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("description")
    var description: String = ""

    @Expose
    @SerializedName("media_url_alt")
    var mediaUrlAlt: String = ""


    @Expose
    @SerializedName("media_url")
    var mediaUrl: String = ""



    }
