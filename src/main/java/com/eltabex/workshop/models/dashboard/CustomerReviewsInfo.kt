/*
 * Holds one customer review decoded from JSON by Gson, with all five values as text and empty
 * strings wherever the response leaves a key out.
 */
package com.eltabex.workshop.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerReviewsInfo {

    @SerializedName("title")
    @Expose
    var title: String = ""
    @SerializedName("description")
    @Expose
    var description: String = ""
    @SerializedName("name")
    @Expose
    var name: String = ""
    @SerializedName("area")
    @Expose
    var area: String = ""
    @SerializedName("city_name")
    @Expose
    var cityName: String = ""
}
