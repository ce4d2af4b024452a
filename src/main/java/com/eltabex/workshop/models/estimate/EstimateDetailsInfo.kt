/*
 * Models a full estimate as Gson reads it from JSON: the header fields shared with
 * EstimateListInfo, plus the total amount and separate labour and parts line lists. Every value,
 * including the total amount and the creation date, is kept as a string.
 */
package com.eltabex.workshop.models.estimate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EstimateDetailsInfo() {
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

    @Expose
    @SerializedName("estimate_status")
    var estimateStatus: String = ""

    @Expose
    @SerializedName("estimate_total_amount")
    var estimateTotalAmount: String = ""

    @Expose
    @SerializedName("created_on")
    var createdOn: String = ""

    /**
     * Labour lines reuse EstimateServiceListInfo; when the key is absent, the list set by the
     * constructor stays, so callers can iterate it without a null check.
     */
    @Expose
    @SerializedName("labour_list")
    var labourList: ArrayList<EstimateServiceListInfo> = arrayListOf()

    @Expose
    @SerializedName("parts_list")
    var partsList: ArrayList<EstimateSparePartListInfo> = arrayListOf()
}
