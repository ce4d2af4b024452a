/*
 * Holds one spare part within a group as decoded by Gson; price, main_price, discount and
 * discount_amount are all kept as strings, so any arithmetic on them needs parsing first.
 */
package com.eltabex.workshop.models.packageDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServiceSparePartsGroupListInfo {
    @Expose
    @SerializedName("spare_part_id")
    var sparePartId: String = ""

    @Expose
    @SerializedName("spare_part_name")
    var sparePartName: String = ""

    @Expose
    @SerializedName("price")
    var price: String = ""

    @Expose
    @SerializedName("main_price")
    var mainPrice: String = ""

    @Expose
    @SerializedName("discount")
    var discount: String = ""

    @Expose
    @SerializedName("discount_amount")
    var discountAmount: String = ""

    @Expose
    @SerializedName("spare_part_code")
    var sparePartCode: String = ""

    @Expose
    @SerializedName("spare_part_description")
    var sparePartDescription: String = ""

    @Expose
    @SerializedName("spare_part_media_url")
    var sparePartMediaUrl: String = ""

    var isSelected: Boolean = false
}
