/*
 * Models one premium entry in a package cart as Gson-mapped strings: its ids, title, model price,
 * discount, discount amount, tax percentage, price after discount and expiry date.
 */
package com.eltabex.workshop.models.packageCart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PremiumCartList {

    /**
     * Amounts stay strings, so any arithmetic needs parsing first, and the empty default does not
     * parse as a number.
     */
    @SerializedName("price_total_after_discount")
    @Expose
    var priceTotalAfterDiscount: String = ""

    @SerializedName("cart_premium_id")
    @Expose
    var cartPremiumId: String = ""

    @SerializedName("premium_title")
    @Expose
    var premiumTitle: String = ""

    @SerializedName("premium_model_price")
    @Expose
    var premiumModelPrice: String = ""

    @SerializedName("discount")
    @Expose
    var discount: String = ""

    @SerializedName("discount_amount")
    @Expose
    var discountAmount: String = ""

    @SerializedName("premium_tax_percentage")
    @Expose
    var premiumTaxPercentage: String = ""

    @SerializedName("premium_id")
    @Expose
    var premiumId: String = ""

    @SerializedName("expiry_date")
    @Expose
    var expiryDate: String = ""


}
