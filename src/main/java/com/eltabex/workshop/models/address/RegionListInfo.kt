package com.eltabex.workshop.models.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson target for one region entry, mapping its master id and name from snake_case JSON keys.
 */
class RegionListInfo {

    @Expose
    @SerializedName("region_master_id")
    var regionMasterId: String = ""

    @Expose
    @SerializedName("region_name")
    var regionName: String = ""

}
