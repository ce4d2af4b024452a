/*
 * Gson fills this single package-details object from a JSON response, mapping each snake_case key
 * through @SerializedName onto a Kotlin property. Nested objects and arrays become the other
 * packageDetails model classes, so the whole response tree is built in one pass. Every property
 * starts non-null, as "" or an empty object or list. A key absent from the JSON leaves that
 * default in place, because Gson runs the no-argument constructor first. Prices, ratings, ids and
 * durations all arrive as strings, and any parsing into numbers is left to callers.
 */
package com.eltabex.workshop.models.packageDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PackageDetailsInfo {

    /**
     * The JSON key main_price lands in mainTotal, so the property and key names differ here; the
     * price stays a string, as sent.
     */
    @SerializedName("main_price")
    @Expose
    var mainTotal: String = ""

    @SerializedName("min_spare_part_price")
    @Expose
    var minSparePartPrice: String = ""

    @SerializedName("price")
    @Expose
    var price: String = ""

    /**
     * Despite the list-like key, this property holds one SparePartGroupInfo object, so the JSON
     * value must be an object, not an array.
     */
    @SerializedName("spare_part_group_list")
    @Expose
    var sparePartGroupList: SparePartGroupInfo = SparePartGroupInfo()

    @SerializedName("warranty_info")
    @Expose
    var warrantyInfo: WarrantyInfo = WarrantyInfo()

    @SerializedName("spare_parts_list")
    @Expose
    var sparePartsList: ArrayList<SparePartListInfo> = ArrayList()

    /**
     * Lists without an explicit type take it from the initialiser, which also gives Gson the
     * element class to build.
     */
    @SerializedName("inspection_list")
    @Expose
    var inspectionList = ArrayList<InspectionListInfo>()

    @SerializedName("service_list")
    @Expose
    var serviceList = ArrayList<ServiceListInfo>()

    @SerializedName("service_group_media")
    @Expose
    var serviceGroupMedia = ArrayList<ServiceGroupMediaListInfo>()

    @SerializedName("service_group_timeline")
    @Expose
    var serviceGroupTimeline = ArrayList<ServiceGroupTimelineListInfo>()

    @SerializedName("service_group_specification")
    @Expose
    var serviceGroupSpecification = ArrayList<ServiceGroupSpecificationListInfo>()

    @SerializedName("service_group_fyi")
    @Expose
    var serviceGroupFyi = ArrayList<ServiceGroupFyiListInfo>()

    @SerializedName("service_group_benefit")
    @Expose
    var serviceGroupBenefit = ArrayList<ServiceGroupBenefitListInfo>()

    @SerializedName("service_group_expert_rating")
    @Expose
    var serviceGroupExpertRating = ArrayList<ServiceGroupRatingListInfo>()

    @SerializedName("service_group_tag")
    @Expose
    var serviceGroupTag = ArrayList<ServiceGroupTagListInfo>()

    @SerializedName("service_group_step_after_booking")
    @Expose
    var serviceGroupStepAfterBooking = ArrayList<BookingStepInfo>()

    @SerializedName("video_list")
    @Expose
    var videoList = ArrayList<ServiceGroupVideoInfo>()

    @SerializedName("service_group_id")
    @Expose
    var serviceGroupId: String = ""

    @SerializedName("service_group_name")
    @Expose
    var serviceGroupName: String = ""

    @SerializedName("package_category_name")
    @Expose
    var packageCategoryName: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("media_url_alt")
    @Expose
    var mediaUrlAlt: String = ""

    @SerializedName("expert_rating")
    @Expose
    var expertRating: String = ""

    @SerializedName("expert_rating_title")
    @Expose
    var expertRatingTitle: String = ""

    @SerializedName("service_added")
    @Expose
    var serviceAdded: String = ""

    @SerializedName("spare_part_id_added")
    @Expose
    var sparePartIdAdded: String = ""

    @SerializedName("service_type")
    @Expose
    var serviceType: String = ""

    @SerializedName("service_duration_time")
    @Expose
    var serviceDurationTime: String = ""

    @SerializedName("more_info")
    @Expose
    var moreInfo: String = ""

    @SerializedName("warranty_id")
    @Expose
    var warrantyId: String = ""
}
