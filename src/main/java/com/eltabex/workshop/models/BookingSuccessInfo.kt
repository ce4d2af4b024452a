/*
 * Gson model for a booking result; both fields stay empty strings when the JSON omits them.
 */
package com.eltabex.workshop.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BookingSuccessInfo {
    @SerializedName("order_number")
    @Expose
    var orderNumber: String = ""

    @SerializedName("customer_order_id")
    @Expose
    var customerOrderId: String = ""
}
