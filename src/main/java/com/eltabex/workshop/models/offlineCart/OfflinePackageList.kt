/*
 * Describes one offline cart package row, pairing a service group and spare part with their
 * totals, each mapped by Gson from its annotated key.
 */
package com.eltabex.workshop.models.offlineCart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfflinePackageList {

    /**
     * Every field defaults to the string "0" rather than empty, so an unset row still carries a
     * numeric-looking value.
     */
    @SerializedName("service_group_id")
    @Expose
    var serviceGroupId: String = "0"

    @SerializedName("rowid")
    @Expose
    var rowid: String = "0"

    @SerializedName("spare_part_id")
    @Expose
    var sparePartId: String = "0"

    @SerializedName("spare_part_total")
    @Expose
    var sparePartTotal: String = "0"

    @SerializedName("spare_part_main_total")
    @Expose
    var sparePartMainTotal: String = "0"


}
