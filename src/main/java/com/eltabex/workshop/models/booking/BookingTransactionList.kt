package com.eltabex.workshop.models.booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson target for one payment on a booking; the amount and the creation time stay as raw strings,
 * so any arithmetic or date parsing falls to the caller.
 */
class BookingTransactionList {

    @Expose
    @SerializedName("payment_id")
    var paymentId: String = ""

    @Expose
    @SerializedName("payment_type")
    var paymentType: String = ""

    @Expose
    @SerializedName("payment_status")
    var paymentStatus: String = ""

    @Expose
    @SerializedName("payment_gateway")
    var paymentGateway: String = ""

    /**
     * Maps the JSON key total_paid_amount, which differs from the property name.
     */
    @Expose
    @SerializedName("total_paid_amount")
    var amount: String = ""

    @Expose
    @SerializedName("created_on")
    var createdOn: String = ""
}
