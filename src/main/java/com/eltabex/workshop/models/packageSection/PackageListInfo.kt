/*
 * Gson model for one service group within a package section: price figures kept as text,
 * spare-part choices, included services in serviceList, and detail lists read from packageDetails
 * models. Every field starts as "" or an empty ArrayList, and Gson builds the object through that
 * no-argument constructor, so keys absent from the JSON keep those defaults instead of becoming
 * null.
 */
package com.eltabex.workshop.models.packageSection

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.eltabex.workshop.models.packageDetails.InspectionListInfo
import com.eltabex.workshop.models.packageDetails.ServiceGroupBenefitListInfo
import com.eltabex.workshop.models.packageDetails.ServiceGroupSpecificationListInfo
import com.eltabex.workshop.models.packageDetails.ServiceGroupTagListInfo
import com.eltabex.workshop.models.packageDetails.ServiceGroupTimelineListInfo
import com.eltabex.workshop.models.packageDetails.SparePartListInfo

import java.util.ArrayList

class PackageListInfo {
    @SerializedName("main_total")
    @Expose
    var mainTotal = ""
    @SerializedName("price")
    @Expose
    var price = ""
    @SerializedName("min_spare_part_price")
    @Expose
    var minSparePartPrice = ""
    @SerializedName("spare_part_group_data")
    @Expose
    var sparePartGroupData = ArrayList<SparePartsGroupListInfo>()
    @SerializedName("service_group_id")
    @Expose
    var serviceGroupId = ""
    @SerializedName("service_group_name")
    @Expose
    var serviceGroupName = ""
    @SerializedName("media_url")
    @Expose
    var mediaUrl = ""
    @SerializedName("expert_rating")
    @Expose
    var expertRating = ""
    @SerializedName("slug_url")
    @Expose
    var slugUrl = ""
    @SerializedName("service_list")
    @Expose
    var serviceList = ArrayList<PackageServiceListInfo>()
    @SerializedName("spare_parts_list")
    @Expose
    var sparePartsList = ArrayList<SparePartListInfo>()
    /**
     * timelineList and serviceGroupTimeline share a type but come from different keys and are
     * filled independently.
     */
    @SerializedName("timeline_list")
    @Expose
    var timelineList = ArrayList<ServiceGroupTimelineListInfo>()
    @SerializedName("inspection_list")
    @Expose
    var inspectionList = ArrayList<InspectionListInfo>()
    @SerializedName("service_group_timeline")
    @Expose
    var serviceGroupTimeline = ArrayList<ServiceGroupTimelineListInfo>()
    @SerializedName("service_group_specification")
    @Expose
    var serviceGroupSpecification = ArrayList<ServiceGroupSpecificationListInfo>()
    @SerializedName("service_group_benefit")
    @Expose
    var serviceGroupBenefit = ArrayList<ServiceGroupBenefitListInfo>()
    @SerializedName("service_group_tag")
    @Expose
    var serviceGroupTag = ArrayList<ServiceGroupTagListInfo>()
    @SerializedName("min_spare_part_id")
    @Expose
    var minSparePartId = ""
    @SerializedName("spare_part_group_name")
    @Expose
    var sparePartGroupName = ""
    /**
     * serviceAdded, like the other scalars, is a String, so any test on it is a string comparison
     * against whatever the server sends.
     */
    @SerializedName("service_added")
    @Expose
    var serviceAdded = ""
    @SerializedName("expert_rating_title")
    @Expose
    var expertRatingTitle = ""
}
