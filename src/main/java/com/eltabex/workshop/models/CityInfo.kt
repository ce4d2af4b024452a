/*
 * Gson model for a city list response: NearByCityInfo entries plus a total that arrives as a
 * String. The list starts empty, so an absent key gives an empty list rather than null.
 */
package com.eltabex.workshop.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.eltabex.workshop.models.dashboard.NearByCityInfo
import java.util.ArrayList

class CityInfo {
    @SerializedName("list")
    @Expose
    var list: ArrayList<NearByCityInfo> = ArrayList()

    @SerializedName("total")
    @Expose
    var total: String = ""
}
