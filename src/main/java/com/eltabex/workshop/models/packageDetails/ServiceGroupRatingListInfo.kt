/*
 * Gson maps one expert rating row: an id, a title and the rating value, all kept as strings
 * defaulting to empty.
 */
package com.eltabex.workshop.models.packageDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServiceGroupRatingListInfo {

    @SerializedName("service_group_expert_rating_id")
    @Expose
    var serviceGroupExpertRatingId: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("expert_rating")
    @Expose
    var expertRating: String = ""
}
