/*
 * Models one wallet or cashback transaction row, with every field held as a Gson-parsed string.
 */
package com.eltabex.workshop.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WalletTransactionListInfo {
    @SerializedName("cashback_transaction_id")
    @Expose
    var cashbackTransactionId: String = ""

    @SerializedName("transaction_type")
    @Expose
    var transactionType: String = ""

    /**
     * The amount stays a String, so any arithmetic needs the caller to parse it first.
     */
    @SerializedName("amount")
    @Expose
    var amount: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

    /**
     * Expiry and creation dates are raw strings, and no date format is enforced here.
     */
    @SerializedName("expiry_date")
    @Expose
    var expiryDate: String=""

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("cashback_current_status")
    @Expose
    var cashbackCurrentStatus: String = ""

    @SerializedName("created_on")
    @Expose
    var createdOn: String = ""
}
