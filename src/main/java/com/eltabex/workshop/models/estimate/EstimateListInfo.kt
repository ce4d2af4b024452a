/*
 * Models one row of an estimate list as Gson maps it from JSON, with the same header keys as
 * EstimateDetailsInfo but no total amount and no line items.
 */
package com.eltabex.workshop.models.estimate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EstimateListInfo() {
    @Expose
    @SerializedName("estimate_id")
    var estimateId: String = ""

    @Expose
    @SerializedName("estimate_number")
    var estimateNumber: String = ""

    @Expose
    @SerializedName("vehicle_make_name")
    var vehicleMakeName: String = ""

    @Expose
    @SerializedName("vehicle_model_name")
    var vehicleModelName: String = ""

    @Expose
    @SerializedName("vehicle_model_photo")
    var vehicleModelPhoto: String = ""

    @Expose
    @SerializedName("vehicle_reg_no")
    var vehicleRegNo: String = ""

    /**
     * Status is a plain string; nothing here checks its value.
     */
    @Expose
    @SerializedName("estimate_status")
    var estimateStatus: String = ""

    /**
     * created_on stays an unparsed string.
     */
    @Expose
    @SerializedName("created_on")
    var createdOn: String = ""
}
