/*
 * Holds a notification's title, description, image URL and navigation target as strings that Gson
 * fills from JSON keys. It also implements Parcelable so it can be passed through a Parcel. All
 * five fields are parcelled, written and read in one fixed order.
 */
package com.eltabex.workshop.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationInfo() : Parcelable {
    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("img_url")
    @Expose
    var imgUrl: String = ""

    @SerializedName("navigate_to")
    @Expose
    var navigateTo: String = ""

    @SerializedName("navigate_id")
    @Expose
    var navigateId: String = ""

    /**
     * Reads fields in the order writeToParcel writes them; a mismatch would shift values between
     * properties, and !! throws on a null slot.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()!!
        description = parcel.readString()!!
        imgUrl = parcel.readString()!!
        navigateTo = parcel.readString()!!
        navigateId = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imgUrl)
        parcel.writeString(navigateTo)
        parcel.writeString(navigateId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR becomes the static field Android uses to rebuild instances and
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<NotificationInfo> {
        override fun createFromParcel(parcel: Parcel): NotificationInfo {
            return NotificationInfo(parcel)
        }

        override fun newArray(size: Int): Array<NotificationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
