/*
 * Models one labour line of an estimate as Gson fills it from JSON keys. Every field, including
 * quantities, prices, tax, discount and totals, is a string, so any arithmetic must parse it
 * first. Nothing is computed here.
 */
package com.eltabex.workshop.models.estimate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EstimateServiceListInfo() {
    @Expose
    @SerializedName("estimate_item_id")
    var estimateItemId: String = ""

    @Expose
    @SerializedName("item_id")
    var itemId: String = ""

    @Expose
    @SerializedName("item_name")
    var itemName: String = ""

    /**
     * qty and rate arrive separately from subtotal and total_price, and this class does not check
     * that they agree.
     */
    @Expose
    @SerializedName("qty")
    var qty: String = ""

    @Expose
    @SerializedName("rate")
    var rate: String = ""

    @Expose
    @SerializedName("purchase_price")
    var purchasePrice: String = ""

    @Expose
    @SerializedName("tax_type")
    var taxType: String = ""

    @Expose
    @SerializedName("tax")
    var tax: String = ""

    /**
     * Percentages such as insurance_percentage are strings too, so a missing key leaves an empty
     * string rather than zero.
     */
    @Expose
    @SerializedName("insurance_percentage")
    var insurancePercentage: String = ""

    @Expose
    @SerializedName("discount")
    var discount: String = ""

    @Expose
    @SerializedName("subtotal")
    var subtotal: String = ""

    @Expose
    @SerializedName("total_tax_amount")
    var totalTaxAmount: String = ""

    @Expose
    @SerializedName("total_discount")
    var totalDiscount: String = ""

    @Expose
    @SerializedName("total_price")
    var totalPrice: String = ""

    /**
     * The flag is a string rather than a Boolean, so comparisons must match the JSON's own text.
     */
    @Expose
    @SerializedName("is_additional_service")
    var isAdditionalService: String = ""

    @Expose
    @SerializedName("remark")
    var remark: String = ""

    @Expose
    @SerializedName("profit_margin")
    var profitMargin: String = ""

    @Expose
    @SerializedName("created_on")
    var createdOn: String = ""
}
