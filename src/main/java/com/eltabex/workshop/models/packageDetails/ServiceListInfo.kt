/*
 * Holds one service listed in a package, with its title, media and the alt text from
 * service_master_photo_alt, as Gson maps them.
 */
package com.eltabex.workshop.models.packageDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServiceListInfo {

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("media")
    @Expose
    var media: String = ""

    @SerializedName("service_master_photo_alt")
    @Expose
    var serviceMasterPhotoAlt: String = ""
}
