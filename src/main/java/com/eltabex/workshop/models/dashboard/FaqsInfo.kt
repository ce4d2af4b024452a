/*
 * Gson model for a FAQ page: the FaqsListInfo entries plus a total count kept as a string.
 */
package com.eltabex.workshop.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FaqsInfo {
    @Expose
    @SerializedName("list")
    var list = ArrayList<FaqsListInfo>()

    @Expose
    @SerializedName("total")
    var total: String = ""
}
