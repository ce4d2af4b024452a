/*
 * Maps customer and vehicle fields from JSON onto string properties with Gson. Each
 * @SerializedName names the JSON key, and @Expose keeps the field when Gson is set to include only
 * exposed fields. A key missing from the JSON leaves the empty-string default in place.
 */
package com.eltabex.workshop.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginInfo {

    @SerializedName("customer_id")
    @Expose
    var customerId: String = ""

    @SerializedName("phone")
    @Expose
    var phoneNumber: String = ""

    @SerializedName("phone_alt")
    @Expose
    var phoneAlt: String = ""

    /**
     * The JSON key media_url is stored under the name profilePhoto.
     */
    @SerializedName("media_url")
    @Expose
    var profilePhoto: String = ""

    @SerializedName("first_name")
    @Expose
    var firstName: String = ""

    @SerializedName("last_name")
    @Expose
    var lastName: String = ""

    @SerializedName("email")
    @Expose
    var email: String = ""

    @SerializedName("vehicle_model_name")
    @Expose
    var vehicleModelName: String = ""

    @SerializedName("vehicle_model_master_id")
    @Expose
    var vehicleModelMasterId: String = ""

    @SerializedName("vehicle_make_master_id")
    @Expose
    var vehicleMakeMasterId: String = ""

    @SerializedName("vehicle_model_photo")
    @Expose
    var vehicleModelPhoto: String = ""

    @SerializedName("vehicle_make_photo")
    @Expose
    var vehicleMakePhoto: String = ""

    @SerializedName("vehicle_make_name")
    @Expose
    var vehicleMakeName: String = ""
}
