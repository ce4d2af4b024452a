/*
 * Gson model for a service's price, default and premium discount figures and tax percentage, all
 * strings as sent.
 */
package com.eltabex.workshop.models.packageSection

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServiceDataListInfo {
    @SerializedName("service_master_id")
    @Expose
    var serviceMasterId: String = ""

    @SerializedName("service_price")
    @Expose
    var servicePrice: String = ""

    @SerializedName("default_discount")
    @Expose
    var defaultDiscount: String = ""

    @SerializedName("default_discount_amount")
    @Expose
    var defaultDiscountAmount: String = ""

    @SerializedName("premium_discount")
    @Expose
    var premiumDiscount: String = ""

    @SerializedName("premium_discount_amount")
    @Expose
    var premiumDiscountAmount: String = ""

    /**
     * Discounted prices arrive precomputed under their own keys; this class does not derive them
     * from servicePrice and the discounts.
     */
    @SerializedName("service_price_default_discount")
    @Expose
    var servicePriceDefaultDiscount: String = ""

    @SerializedName("service_price_premium_discount")
    @Expose
    var servicePricePremiumDiscount: String = ""

    @SerializedName("service_tax_percentage")
    @Expose
    var serviceTaxPercentage: String = ""
}
