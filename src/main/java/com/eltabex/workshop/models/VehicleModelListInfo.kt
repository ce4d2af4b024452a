/*
 * Gson maps one vehicle model record from JSON, binding each @Expose field to its snake_case
 * @SerializedName key. A field defaults to an empty string when its key is missing. Instances of
 * this class fill VehicleModelInfo.list.
 */
package com.eltabex.workshop.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VehicleModelListInfo {
    @Expose
    @SerializedName("vehicle_model_group_name")
    var vehicleModelGroupName: String = ""

    @Expose
    @SerializedName("vehicle_classification_id")
    var vehicleClassificationId: String = ""

    @Expose
    @SerializedName("vehicle_model_master_id")
    var vehicleModelMasterId: String = ""

    @Expose
    @SerializedName("vehicle_model_group_id")
    var vehicleModelGroupId: String = ""

    @Expose
    @SerializedName("vehicle_make_name")
    var vehicleMakeName: String = ""

    @Expose
    @SerializedName("vehicle_model_name")
    var vehicleModelName: String = ""

    /**
     * Years arrive as strings, so any range check against validUptoYear must parse them first and
     * must handle "".
     */
    @Expose
    @SerializedName("valid_from_year")
    var validFromYear: String = ""

    @Expose
    @SerializedName("valid_upto_year")
    var validUptoYear: String = ""

    @Expose
    @SerializedName("vehicle_classification_name")
    var vehicleClassificationName: String = ""

    @Expose
    @SerializedName("vehicle_model_photo")
    var vehicleModelPhoto: String = ""

    @Expose
    @SerializedName("vehicle_model_fuel_type")
    var vehicleModelFuelType: String = ""

    @Expose
    @SerializedName("transmission_type")
    var transmissionType: String = ""

    @Expose
    @SerializedName("vehicle_model_status")
    var vehicleModelStatus: String = ""

    @Expose
    @SerializedName("vehicle_model_photo_alt")
    var vehicleModelPhotoAlt: String = ""

    @Expose
    @SerializedName("vehicle_model_slug")
    var vehicleModelSlug: String = ""

    @Expose
    @SerializedName("created_on")
    var createdOn: String = ""

    var isSelected : Boolean = false
}
