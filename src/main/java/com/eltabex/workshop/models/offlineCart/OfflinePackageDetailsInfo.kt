/*
 * Holds an offline package cart selection as Gson-mapped strings: city, country, vehicle model and
 * premium ids plus a list of package rows; keys absent from the JSON leave the empty defaults.
 */
package com.eltabex.workshop.models.offlineCart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OfflinePackageDetailsInfo {

    @SerializedName("city_master_id")
    @Expose
    var cityMasterId: String = ""

    @SerializedName("country_master_id")
    @Expose
    var countryMasterId: String = ""

    @SerializedName("vehicle_model_master_id")
    @Expose
    var vehicleModelMasterId: String = ""

    @SerializedName("premium_id")
    @Expose
    var premiumId: String = ""

    /**
     * Starts as an empty list, so rows can be appended without a null check.
     */
    @SerializedName("package_list")
    @Expose
    var packageList: ArrayList<OfflinePackageList> = ArrayList()

}
