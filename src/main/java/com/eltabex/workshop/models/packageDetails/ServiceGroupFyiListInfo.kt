/*
 * Gson maps one FYI entry of the package details JSON, shaped like the benefit entry: two string
 * ids, title, description, media URL and alt text, each defaulting to an empty string.
 */
package com.eltabex.workshop.models.packageDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServiceGroupFyiListInfo {
    @SerializedName("service_group_package_fyi_id")
    @Expose
    var serviceGroupPackageFyiId: String = ""

    @SerializedName("package_fyi_id")
    @Expose
    var packageFyiId: String = ""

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
}
