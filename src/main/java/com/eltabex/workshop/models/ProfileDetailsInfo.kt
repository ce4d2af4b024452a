/*
 * Gson mapping of the wallet_balance key, kept as a String, default empty.
 */
package com.eltabex.workshop.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileDetailsInfo {

    @SerializedName("wallet_balance")
    @Expose
    var walletBalance: String = ""
}
