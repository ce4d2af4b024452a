/*
 * Describes one timeline step of a service group, decoded by Gson from the keys given in
 * @SerializedName; unlike the specification and tag entries, it carries no media_url_alt value.
 */
package com.eltabex.workshop.models.packageDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServiceGroupTimelineListInfo {

    @SerializedName("service_group_package_timeline_id")
    @Expose
    var serviceGroupPackageTimelineId: String = ""

    @SerializedName("package_timeline_id")
    @Expose
    var packageTimelineId: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("media_url")
    @Expose
    var mediaUrl: String = ""
}
