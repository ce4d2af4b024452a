/*
 * Gson maps one vehicle make entry from JSON, binding each @Expose field to the snake_case key in
 * its @SerializedName. Every field starts as an empty string, so a key missing from the response
 * leaves "" rather than null.
 */
package com.eltabex.workshop.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VehicleMakeListInfo {
    @Expose
    @SerializedName("workshop_type_id")
    var workshopTypeId: String = ""

    @Expose
    @SerializedName("workshop_type_name")
    var workshopTypeName: String = ""

    @Expose
    @SerializedName("vehicle_make_master_id")
    var vehicleMakeMasterId: String = ""

    @Expose
    @SerializedName("vehicle_make_name")
    var vehicleMakeName: String = ""

    @Expose
    @SerializedName("vehicle_make_photo")
    var vehicleMakePhoto: String = ""

    @Expose
    @SerializedName("vehicle_make_status")
    var vehicleMakeStatus: String = ""

    @Expose
    @SerializedName("vehicle_make_slug")
    var vehicleMakeSlug: String = ""

    @Expose
    @SerializedName("make_image_alt")
    var makeImageAlt: String = ""

    @Expose
    @SerializedName("created_on")
    var createdOn: String = ""

    var isSelected:Boolean = false
}
