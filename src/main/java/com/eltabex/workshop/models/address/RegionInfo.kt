package com.eltabex.workshop.models.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Gson target for a region list response: the entries under "list", plus "total" sent as a string.
 */
class RegionInfo {

    @Expose
    @SerializedName("list")
    var list: ArrayList<RegionListInfo> = ArrayList()

    @Expose
    @SerializedName("total")
    var total: String = ""
}
