/*
 * Carries one spare part's pricing from JSON, bound key by key through @SerializedName, with the
 * default and premium discount tiers side by side. Every field is a String defaulting to empty, so
 * a missing key yields an empty string rather than a number and any calculation must parse first.
 */
package com.eltabex.workshop.models.packageSection

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SparePartsListInfo {

    @Expose
    @SerializedName("spare_part_id")
    var sparePartId: String = ""

    @Expose
    @SerializedName("spare_part_price")
    var sparePartPrice: String = ""

    @Expose
    @SerializedName("default_discount")
    var defaultDiscount: String = ""

    @Expose
    @SerializedName("default_discount_amount")
    var defaultDiscountAmount: String = ""

    @Expose
    @SerializedName("premium_discount")
    var premiumDiscount: String = ""

    @Expose
    @SerializedName("premium_discount_amount")
    var premiumDiscountAmount: String = ""

    @Expose
    @SerializedName("spare_part_price_default_discount")
    var sparePartPriceDefaultDiscount: String = ""

    @Expose
    @SerializedName("spare_part_price_premium_discount")
    var sparePartPricePremiumDiscount: String = ""

    @Expose
    @SerializedName("spare_part_tax")
    var sparePartTax: String = ""

}
