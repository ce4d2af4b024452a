/*
 * Models one spare-part line of an estimate as Gson fills it from JSON. Its keys match
 * EstimateServiceListInfo one for one, so both are read the same way but kept as separate types
 * for the parts_list key.
 */
package com.eltabex.workshop.models.estimate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EstimateSparePartListInfo() {
    @Expose
    @SerializedName("estimate_item_id")
    var estimateItemId: String = ""

    @Expose
    @SerializedName("item_id")
    var itemId: String = ""

    @Expose
    @SerializedName("item_name")
    var itemName: String = ""

    @Expose
    @SerializedName("qty")
    var qty: String = ""

    @Expose
    @SerializedName("rate")
    var rate: String = ""

    /**
     * purchase_price and profit_margin sit beside rate, all as strings, and nothing here relates
     * them.
     */
    @Expose
    @SerializedName("purchase_price")
    var purchasePrice: String = ""

    @Expose
    @SerializedName("tax_type")
    var taxType: String = ""

    @Expose
    @SerializedName("tax")
    var tax: String = ""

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
