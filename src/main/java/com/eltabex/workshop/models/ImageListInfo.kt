/*
 * Image entry that holds a media URL and name read from JSON, plus an optional local File.
 */
package com.eltabex.workshop.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.File

class ImageListInfo {
    @SerializedName("media_url")
    @Expose
    var image: String = ""

    @SerializedName("image_name")
    @Expose
    var imageName: String = ""
    var imageFile: File? = null
}
