/*
 * Holds one customer address in two forms: Gson fills it from JSON through the snake_case keys
 * named on each property, and Android moves it between components through a Parcel. Every property
 * starts as an empty string and can be reassigned. The Parcel constructor reads the values back in
 * the same sequence that writeToParcel wrote them, and CREATOR is what the framework calls to
 * rebuild an instance.
 */
package com.eltabex.workshop.models.address

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Parcelable, so it can be passed in a Bundle or Intent. Both directions carry fourteen strings in
 * one fixed order; latitude and longitude are among them.
 */
class AddressListInfo() : Parcelable {

    @Expose
    @SerializedName("customer_address_id")
    var customerAddressId: String = ""

    @Expose
    @SerializedName("full_name")
    var fullName: String = ""

    @Expose
    @SerializedName("address_line1")
    var addressLine1: String = ""

    @Expose
    @SerializedName("address_line2")
    var addressLine2: String = ""

    /**
     * Coordinates stay as text, as they arrived in the JSON, so a caller must parse them before
     * doing any map or distance math.
     */
    @Expose
    @SerializedName("latitude")
    var latitude: String = ""

    @Expose
    @SerializedName("longitude")
    var longitude: String = ""

    @Expose
    @SerializedName("phone")
    var phone: String = ""

    @Expose
    @SerializedName("pin_code")
    var pinCode: String = ""

    @Expose
    @SerializedName("address_type")
    var addressType: String = ""

    @Expose
    @SerializedName("region_name")
    var regionName: String = ""

    @Expose
    @SerializedName("customer_address_default")
    var customerAddressDefault: String = ""

    @Expose
    @SerializedName("city_name")
    var cityName: String = ""

    @Expose
    @SerializedName("address_region_id")
    var addressRegionId: String = ""

    @Expose
    @SerializedName("address_city_id")
    var addressCityId: String = ""

    constructor(parcel: Parcel) : this() {
        // readString returns null where null was written, for example after Gson stored an
        // explicit JSON null, and the !! then throws NullPointerException while unparcelling.
        customerAddressId = parcel.readString()!!
        fullName = parcel.readString()!!
        addressLine1 = parcel.readString()!!
        addressLine2 = parcel.readString()!!
        latitude = parcel.readString()!!
        longitude = parcel.readString()!!
        phone = parcel.readString()!!
        pinCode = parcel.readString()!!
        addressType = parcel.readString()!!
        regionName = parcel.readString()!!
        customerAddressDefault = parcel.readString()!!
        cityName = parcel.readString()!!
        addressRegionId = parcel.readString()!!
        addressCityId = parcel.readString()!!
    }

    /**
     * The write sequence must match the constructor's reads field for field, so a new property has
     * to be added at the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerAddressId)
        parcel.writeString(fullName)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(phone)
        parcel.writeString(pinCode)
        parcel.writeString(addressType)
        parcel.writeString(regionName)
        parcel.writeString(customerAddressDefault)
        parcel.writeString(cityName)
        parcel.writeString(addressRegionId)
        parcel.writeString(addressCityId)

    }

    /**
     * Returning 0 declares that no file descriptors are among the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * mechanism looks up by reflection.
     */
    companion object CREATOR : Parcelable.Creator<AddressListInfo> {
        override fun createFromParcel(parcel: Parcel): AddressListInfo {
            return AddressListInfo(parcel)
        }

        /**
         * The Parcel fills this null-initialised array when it unparcels a typed array.
         */
        override fun newArray(size: Int): Array<AddressListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
