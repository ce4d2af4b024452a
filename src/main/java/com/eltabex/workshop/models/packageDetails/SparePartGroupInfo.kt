/*
 * Groups spare parts under one name, nesting the ServiceSparePartsGroupListInfo items that Gson
 * reads from the spare_part_group array. The min_* values arrive as their own JSON keys; nothing
 * here derives them from the nested list, so they hold whatever the payload sent.
 */
package com.eltabex.workshop.models.packageDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SparePartGroupInfo {

    @Expose
    @SerializedName("spare_part_group")
    var sparePartGroup: ArrayList<ServiceSparePartsGroupListInfo> = ArrayList()

    @Expose
    @SerializedName("spare_part_group_name")
    var sparePartGroupName: String = ""

    @Expose
    @SerializedName("min_spare_part_id")
    var minSparePartId: String = ""

    @Expose
    @SerializedName("min_media_url")
    var minMediaUrl: String = ""

    @Expose
    @SerializedName("min_spare_part_price")
    var minSparePartPrice: String = ""

    @Expose
    @SerializedName("min_price")
    var minPrice: String = ""

    @Expose
    @SerializedName("min_main_price")
    var minMainPrice: String = ""

    @Expose
    @SerializedName("media")
    var media: String = ""

    @Expose
    @SerializedName("title")
    var title: String = ""
}
