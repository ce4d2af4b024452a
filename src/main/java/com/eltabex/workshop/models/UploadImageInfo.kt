/*
 * Gson mapping of a single link JSON key, default empty.
 */
package com.eltabex.workshop.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UploadImageInfo {

    @SerializedName("link")
    @Expose
    var link: String = ""
}
