/*
 * Gson mapping of a list of VehicleMakeListInfo items and a total kept as a string; the list
 * starts empty, not null.
 */
package com.eltabex.workshop.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class VehicleMakeInfo {

    @SerializedName("list")
    @Expose
    var list: ArrayList<VehicleMakeListInfo> = ArrayList()

    @SerializedName("total")
    @Expose
    var total: String = ""
}
