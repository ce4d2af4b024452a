/*
 * Models one service-group row of a package cart, with its current and main totals, cart and group
 * ids, display name and media URL, all kept as strings.
 */
package com.eltabex.workshop.models.packageCart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PackageCartList {

    @SerializedName("service_group_main_total")
    @Expose
    var serviceGroupMainTotal: String = ""

    @SerializedName("service_group_total")
    @Expose
    var serviceGroupTotal: String = ""

    @SerializedName("service_group_id")
    @Expose
    var serviceGroupId: String = ""

    @SerializedName("cart_id")
    @Expose
    var cartId: String = ""

    @SerializedName("service_group_name")
    @Expose
    var serviceGroupName: String = ""

    @SerializedName("media_url")
    @Expose
    var mediaUrl: String = ""

    /**
     * The Kotlin name says group while the JSON key is spare_part_name; the annotation, not the
     * property name, decides which key fills it.
     */
    @SerializedName("spare_part_name")
    @Expose
    var sparePartGroupName: String = ""

}
