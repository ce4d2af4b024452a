/*
 * Holds a parsed offers response: a promo code list plus the wallet balance.
 */
package com.eltabex.workshop.models.promocode

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfferDetailsInfo {

    /**
     * Stays null when the JSON lacks "list"; the private setter leaves Gson's reflection as its
     * only writer.
     */
    @SerializedName("list")
    @Expose
    var promocodeList:ArrayList<PromocodeListInfo>? = null
        private set

    @SerializedName("wallet_balance")
    @Expose
    var walletBalance: String = ""
}
