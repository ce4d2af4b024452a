/*
 * Carries one vehicle record in two ways. Gson fills it from JSON using each @SerializedName key,
 * and Android's Parcelable support lets it travel in an Intent or Bundle by flattening fourteen
 * string fields into a Parcel. The Parcel constructor and writeToParcel must list those fields in
 * the same order, because a Parcel stores values without names.
 */
package com.eltabex.workshop.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MyVehicleList() : Parcelable {
    /**
     * Not annotated and not parcelled, so an instance rebuilt from a Parcel always starts
     * unselected.
     */
    var isSelected: Boolean = false

    @SerializedName("customer_vehicle_id")
    @Expose
    var customerVehicleId: String = ""

    @SerializedName("vehicle_reg_no")
    @Expose
    var vehicleNumber: String = ""

    @SerializedName("year")
    @Expose
    var year: String = ""

    @SerializedName("kilometre")
    @Expose
    var kilometre: String = ""

    @SerializedName("chassis_number")
    @Expose
    var chassisNumber: String = ""

    @SerializedName("engine_number")
    @Expose
    var engineNumber: String = ""

    @SerializedName("vehicle_make_master_id")
    @Expose
    var vehicleMakeMasterId: String = ""

    @SerializedName("vehicle_model_group_id")
    @Expose
    var vehicleModelGroupId: String = ""

    @SerializedName("vehicle_model_master_id")
    @Expose
    var vehicleModelMasterId: String = ""

    @SerializedName("vehicle_model_group_name")
    @Expose
    var vehicleModelGroupName: String = ""

    @SerializedName("vehicle_make_name")
    @Expose
    var vehicleMakeName: String = ""

    @SerializedName("vehicle_model_name")
    @Expose
    var vehicleModelName: String = ""

    @SerializedName("vehicle_model_photo")
    @Expose
    var vehicleModelPhoto: String = ""

    @SerializedName("vehicle_make_photo")
    @Expose
    var vehicleMakePhoto: String = ""

    /**
     * Left out of writeToParcel, so it comes back as an empty string after a Parcel round trip.
     */
    @SerializedName("show_delete_button")
    @Expose
    var showDeleteButton: String = ""

    /**
     * Reads the strings back in write order; swapping two lines would silently put, say, the year
     * into kilometre. The !! throws if a null was written in that slot.
     */
    constructor(parcel: Parcel) : this() {
        customerVehicleId = parcel.readString()!!
        vehicleNumber = parcel.readString()!!
        year = parcel.readString()!!
        kilometre = parcel.readString()!!
        chassisNumber = parcel.readString()!!
        engineNumber = parcel.readString()!!
        vehicleMakeMasterId = parcel.readString()!!
        vehicleModelGroupId = parcel.readString()!!
        vehicleModelMasterId = parcel.readString()!!
        vehicleModelGroupName = parcel.readString()!!
        vehicleMakeName = parcel.readString()!!
        vehicleModelName = parcel.readString()!!
        vehicleModelPhoto = parcel.readString()!!
        vehicleMakePhoto = parcel.readString()!!
    }

    /**
     * flags is ignored; each property is written as a plain string in the fixed order the Parcel
     * constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerVehicleId)
        parcel.writeString(vehicleNumber)
        parcel.writeString(year)
        parcel.writeString(kilometre)
        parcel.writeString(chassisNumber)
        parcel.writeString(engineNumber)
        parcel.writeString(vehicleMakeMasterId)
        parcel.writeString(vehicleModelGroupId)
        parcel.writeString(vehicleModelMasterId)
        parcel.writeString(vehicleModelGroupName)
        parcel.writeString(vehicleMakeName)
        parcel.writeString(vehicleModelName)
        parcel.writeString(vehicleModelPhoto)
        parcel.writeString(vehicleMakePhoto)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MyVehicleList> {
        override fun createFromParcel(parcel: Parcel): MyVehicleList {
            return MyVehicleList(parcel)
        }

        /**
         * Returns an array of the given size filled with nulls, used when a Parcel reads back an
         * array of these objects.
         */
        override fun newArray(size: Int): Array<MyVehicleList?> {
            return arrayOfNulls(size)
        }
    }
}
