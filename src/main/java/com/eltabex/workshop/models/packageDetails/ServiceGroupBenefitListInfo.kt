/*
 * Gson maps one service-group benefit entry of the package details JSON. It carries two ids,
 * service_group_package_benefit_id and package_benefit_id, kept as strings, plus title,
 * description, a media URL and its alt text; absent keys stay empty strings.
 */
package com.eltabex.workshop.models.packageDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServiceGroupBenefitListInfo {
    @SerializedName("service_group_package_benefit_id")
    @Expose
    var serviceGroupPackageBenefitId: String = ""

    @SerializedName("package_benefit_id")
    @Expose
    var packageBenefitId: String = ""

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
