/*
 * Describes one promo code entry, read by Gson from the "list" array of an offers response.
 */
package com.eltabex.workshop.models.promocode

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PromocodeListInfo {

    /**
     * Gson sets these val fields by reflection, and any key missing from the JSON keeps the
     * empty-string default.
     */
    @SerializedName("promo_code_id")
    @Expose
    val promocodeId: String = ""

    @SerializedName("promo_code")
    @Expose
    val promocode: String = ""

    @SerializedName("title")
    @Expose
    val title: String = ""

    @SerializedName("description")
    @Expose
    val description: String = ""

    @SerializedName("t_c")
    @Expose
    val termsConditions: String = ""
}
