/*
 * Holds one booking row that Gson decodes from a JSON object, binding each property to its
 * snake_case key through @SerializedName. Every value, including dates, the time slot and the
 * status, stays a String, so callers parse or compare the text themselves. A key the JSON omits
 * leaves the empty-string default.
 */
package com.eltabex.workshop.models.booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServiceBookingListInfo {

    @SerializedName("customer_order_id")
    @Expose
    var customerOrderId: String = ""
    @SerializedName("timeslot")
    @Expose
    var timeslot: String = ""
    @SerializedName("vehicle_make_name")
    @Expose
    var vehicleMakeName: String = ""
    @SerializedName("vehicle_model_name")
    @Expose
    var vehicleModelName: String = ""
    @SerializedName("vehicle_model_photo")
    @Expose
    var vehicleModelPhoto: String = ""
    @SerializedName("order_number")
    @Expose
    var orderNumber: String = ""
    @SerializedName("vehicle_number")
    @Expose
    var vehicleNumber: String = ""
    @SerializedName("customer_booking_status")
    @Expose
    var customerBookingStatus: String = ""
    @SerializedName("order_date_time")
    @Expose
    var orderDateTime: String = ""
    @SerializedName("timeslot_booking_date")
    @Expose
    var timeslotBookingDate: String = ""
}
