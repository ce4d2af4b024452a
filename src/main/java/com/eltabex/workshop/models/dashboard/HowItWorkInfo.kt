/*
 * Gson model for a how-it-works listing: HowItWorkListInfo steps plus a total count held as text.
 */
package com.eltabex.workshop.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HowItWorkInfo {
    @Expose
    @SerializedName("list")
    var list = ArrayList<HowItWorkListInfo>()

    @Expose
    @SerializedName("total")
    var total: String = ""
}
