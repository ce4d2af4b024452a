/*
 * Gson model for one country record, covering ids, names, currency, media URLs, status and
 * creation time. Each field is read as a String and keeps its empty default when the JSON omits
 * the key.
 */
package com.eltabex.workshop.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CountryListInfo {
    @SerializedName("country_master_id")
    @Expose
    var countryMasterId: String = ""

    @SerializedName("country_name")
    @Expose
    var countryName: String = ""

    @SerializedName("country_code")
    @Expose
    var countryCode: String = ""

    @SerializedName("currency_name")
    @Expose
    var currencyName: String = ""

    @SerializedName("currency_symbol")
    @Expose
    var currencySymbol: String = ""

    @SerializedName("media_url")
    @Expose
    var mediaUrl: String = ""

    @SerializedName("media_url_alt")
    @Expose
    var mediaUrlAlt: String = ""

    /**
     * decimalValue is held as a String and has to be parsed before any numeric use.
     */
    @SerializedName("decimal_value")
    @Expose
    var decimalValue: String = ""

    @SerializedName("slug")
    @Expose
    var slug: String = ""

    @SerializedName("country_master_status")
    @Expose
    var countryMasterStatus: String = ""

    /**
     * createdOn is kept as raw text; no date parsing happens in this class.
     */
    @SerializedName("created_on")
    @Expose
    var createdOn: String = ""
}
