/*
 * Gson model for an IP lookup response, holding the address, host, city, region, country,
 * location, organisation, postal code and time zone. Every field is a String that defaults to
 * empty when missing.
 */
package com.eltabex.workshop.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IPInfo {
    @SerializedName("ip")
    @Expose
    var ip: String = ""

    @SerializedName("hostname")
    @Expose
    var hostname: String = ""

    @SerializedName("city")
    @Expose
    var city: String = ""

    @SerializedName("region")
    @Expose
    var region: String = ""

    @SerializedName("country")
    @Expose
    var country: String = ""

    /**
     * loc stays a single String; no split into coordinates happens here.
     */
    @SerializedName("loc")
    @Expose
    var loc: String = ""

    @SerializedName("org")
    @Expose
    var org: String = ""

    @SerializedName("postal")
    @Expose
    var postal: String = ""

    @SerializedName("timezone")
    @Expose
    var timezone: String = ""
}
