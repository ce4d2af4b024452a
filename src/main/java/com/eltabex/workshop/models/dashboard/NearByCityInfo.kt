/*
 * Gson model for a city record. It holds ids for the city, region, country and workshop type,
 * along with names, currency details, coordinates and distance. All of these are strings with
 * empty defaults, and a Boolean selection flag sits alongside them.
 */
package com.eltabex.workshop.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NearByCityInfo {
    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("workshop_type_id")
    var workshopTypeId: String = ""

    @Expose
    @SerializedName("country_name")
    var countryName: String = ""


    @Expose
    @SerializedName("city_master_id")
    var cityMasterId: String = ""

    @Expose
    @SerializedName("country_master_id")
    var countryMasterId: String = ""

    @Expose
    @SerializedName("region_master_id")
    var regionMasterId: String = ""

    @Expose
    @SerializedName("region_name")
    var regionName: String = ""

    @Expose
    @SerializedName("media_url")
    var mediaUrl: String = ""

    @Expose
    @SerializedName("country_code")
    var countryCode: String = ""

    @Expose
    @SerializedName("currency_name")
    var currencyName: String = ""

    @Expose
    @SerializedName("currency_symbol")
    var currencySymbol: String = ""

    @Expose
    @SerializedName("decimal_value")
    var decimalValue: String = ""

    @Expose
    @SerializedName("city_name")
    var cityName: String = ""

    @Expose
    @SerializedName("city_photo")
    var cityPhoto: String = ""

    @Expose
    @SerializedName("slug")
    var slug: String = ""

    @Expose
    @SerializedName("latitude")
    var latitude: String = ""

    @Expose
    @SerializedName("longitude")
    var longitude: String = ""

    /**
     * Distance is stored exactly as sent, with no unit or parsing applied here.
     */
    @Expose
    @SerializedName("distance")
    var distance: String = ""

    var isSelected: Boolean = false
}
