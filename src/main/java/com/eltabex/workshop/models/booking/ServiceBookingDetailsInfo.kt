package com.eltabex.workshop.models.booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.eltabex.workshop.models.packageCart.PackageCartList
import com.eltabex.workshop.models.packageCart.PremiumCartList

/**
 * Gson target for the details of one service booking. It flattens vehicle, timeslot, address,
 * pricing, status and feedback values into strings. It nests three lists: service groups and
 * premium items reuse the cart models PackageCartList and PremiumCartList, and payments arrive as
 * BookingTransactionList entries. Strings default to empty and lists to empty ArrayLists, so a key
 * missing from the JSON leaves that default in place.
 */
class ServiceBookingDetailsInfo{

    /**
     * A string rather than a Boolean; interpreting its value is left to whoever reads it.
     */
    @Expose
    @SerializedName("is_premium")
    var isPremium: String = ""

    @Expose
    @SerializedName("vehicle_model_group_name")
    var vehicleModelGroupName: String = ""

    @Expose
    @SerializedName("vehicle_make_name")
    var vehicleMakeName: String = ""

    @Expose
    @SerializedName("vehicle_model_fuel_type")
    var vehicleModelFuelType: String = ""

    @Expose
    @SerializedName("vehicle_model_name")
    var vehicleModelName: String = ""

    @Expose
    @SerializedName("vehicle_model_photo")
    var vehicleModelPhoto: String = ""

    @Expose
    @SerializedName("timeslot")
    var timeslot: String = ""

    @Expose
    @SerializedName("timeslot_booking_date")
    var timeslotBookingDate: String = ""

    @Expose
    @SerializedName("offer_discount")
    var offerDiscount: String = ""

    @Expose
    @SerializedName("promo_code")
    var promoCode: String = ""

    @Expose
    @SerializedName("order_date_time")
    var orderDateTime: String = ""

    @Expose
    @SerializedName("order_number")
    var orderNumber: String = ""

    @Expose
    @SerializedName("additional_notes")
    var additionalNotes: String = ""

    @Expose
    @SerializedName("vehicle_number")
    var vehicleNumber: String = ""

    @Expose
    @SerializedName("city_name")
    var cityName: String = ""

    @Expose
    @SerializedName("region_name")
    var regionName: String = ""

    @Expose
    @SerializedName("address_type")
    var addressType: String = ""

    @Expose
    @SerializedName("pin_code")
    var pinCode: String = ""

    /**
     * The address keys here carry an address_ prefix where AddressListInfo uses phone and
     * full_name, so the two classes cannot share one JSON mapping.
     */
    @Expose
    @SerializedName("address_phone")
    var addressPhone: String = ""

    @Expose
    @SerializedName("address_line2")
    var addressLine2: String = ""

    @Expose
    @SerializedName("address_line1")
    var addressLine1: String = ""

    @Expose
    @SerializedName("address_full_name")
    var addressFullName: String = ""

    @Expose
    @SerializedName("customer_booking_status")
    var customerBookingStatus: String = ""

    /**
     * The cart total, the discount and the total amount all stay as separate strings; nothing here
     * derives one from another.
     */
    @Expose
    @SerializedName("cart_total")
    var cartTotal: String = ""

    @Expose
    @SerializedName("total_amount")
    var totalAmount: String = ""

    @Expose
    @SerializedName("cancel_remark")
    var cancelRemark: String = ""

    @Expose
    @SerializedName("feedback")
    var feedback: String = ""

    @Expose
    @SerializedName("rating")
    var rating: String = ""

    @Expose
    @SerializedName("customer_garage")
    var customerGarage: String = ""

    @Expose
    @SerializedName("garage_name")
    var garageName: String = ""

    @Expose
    @SerializedName("order_service_group")
    var orderServiceGroup: ArrayList<PackageCartList> = ArrayList()

    @Expose
    @SerializedName("order_item_premium")
    var orderItemPremium: ArrayList<PremiumCartList> = ArrayList()

    /**
     * Holds every payment sent for the order, possibly several, and stays empty when the key is
     * absent.
     */
    @Expose
    @SerializedName("customer_order_transaction")
    var customerOrderTransaction: ArrayList<BookingTransactionList> = ArrayList()

}
