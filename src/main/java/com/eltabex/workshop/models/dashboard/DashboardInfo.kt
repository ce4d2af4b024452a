/*
 * Gson model for a dashboard response: a list of section entries plus a cart count kept as text.
 */
package com.eltabex.workshop.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DashboardInfo {
    @Expose
    @SerializedName("list")
    var list = ArrayList<DashboardListInfo>()

    @Expose
    @SerializedName("cart_count")
    var cartCount: String = ""
}
