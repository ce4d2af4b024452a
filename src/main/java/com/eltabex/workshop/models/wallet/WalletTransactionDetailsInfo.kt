/*
 * Wraps wallet transactions with the current balance; the list defaults to empty when the key is
 * absent.
 */
package com.eltabex.workshop.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WalletTransactionDetailsInfo {
    @SerializedName("list")
    @Expose
    var list: ArrayList<WalletTransactionListInfo> = ArrayList()

    @SerializedName("wallet_balance")
    @Expose
    var walletBalance: String = ""
}
