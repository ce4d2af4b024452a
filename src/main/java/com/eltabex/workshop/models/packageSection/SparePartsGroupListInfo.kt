/*
 * Holds one spare part entry as Gson maps it from JSON, binding each property to the key in its
 * @SerializedName. Prices and discounts are all Strings, so callers must parse them before doing
 * arithmetic, and keys absent from the JSON keep the empty default.
 */
package com.eltabex.workshop.models.packageSection

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SparePartsGroupListInfo {

    @Expose
    @SerializedName("spare_part_name")
    var sparePartName: String = ""

    @Expose
    @SerializedName("spare_part_id")
    var sparePartId: String = ""

    @Expose
    @SerializedName("priority")
    var priority: String = ""

    @Expose
    @SerializedName("main_price")
    var mainPrice: String = ""

    @Expose
    @SerializedName("discount")
    var discount: String = ""

    @Expose
    @SerializedName("price")
    var price: String = ""

    @Expose
    @SerializedName("discount_amount")
    var discountAmount: String = ""

    @Expose
    @SerializedName("spare_part_tax")
    var sparePartTax: String = ""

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
