/*
 * Models a package cart parsed by Gson: cart-level totals and offer title as strings, the
 * service-group rows, the premium rows and the customer's default address.
 */
package com.eltabex.workshop.models.packageCart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.eltabex.workshop.models.address.AddressListInfo

class PackageCartInfo {
    @SerializedName("cart_total")
    @Expose
    var cartTotal: String = ""

    @SerializedName("total_discount")
    @Expose
    var totalDiscount: String = ""

    @SerializedName("total_amount")
    @Expose
    var totalAmount: String = ""

    @SerializedName("offer_title")
    @Expose
    var offerTitle: String = ""

    /**
     * The Kotlin name differs from the JSON key "list"; the annotation keeps the mapping.
     */
    @SerializedName("list")
    @Expose
    var packageCartList: ArrayList<PackageCartList> = ArrayList()

    @SerializedName("premium_list")
    @Expose
    var premiumList: ArrayList<PremiumCartList> = ArrayList()

    /**
     * Initialized to an empty AddressListInfo, so the property is non-null when the JSON lacks
     * this key.
     */
    @SerializedName("customer_default_address")
    @Expose
    var address: AddressListInfo = AddressListInfo()



}
