/*
 * Pairs a wallet-use flag with a promo code id, both kept as strings read by Gson.
 */
package com.eltabex.workshop.models.promocode

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UseWalletInfo {
    @SerializedName("use_wallet")
    @Expose
    val useWallet: String = ""

    @SerializedName("promo_code_id")
    @Expose
    val promocodeId: String = ""
}
