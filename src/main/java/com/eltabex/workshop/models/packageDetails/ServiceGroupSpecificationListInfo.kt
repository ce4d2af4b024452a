/*
 * Holds one specification entry of a service group as Gson maps it from JSON, with each property
 * tied to its snake_case key by @SerializedName; a key missing from the payload leaves the
 * empty-string default in place.
 */
package com.eltabex.workshop.models.packageDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServiceGroupSpecificationListInfo {

    @SerializedName("service_group_package_specification_id")
    @Expose
    var serviceGroupPackageSpecificationId: String = ""

    @SerializedName("package_specification_id")
    @Expose
    var packageSpecificationId: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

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
