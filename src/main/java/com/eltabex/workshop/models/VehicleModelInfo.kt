/*
 * Wraps a vehicle model response: a total kept as text, plus the parsed model entries, which stay
 * empty when absent.
 */
package com.eltabex.workshop.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VehicleModelInfo {
    @Expose
    @SerializedName("total")
    var total: String = ""

    @Expose
    @SerializedName("list")
    var list: ArrayList<VehicleModelListInfo> = arrayListOf()
}
