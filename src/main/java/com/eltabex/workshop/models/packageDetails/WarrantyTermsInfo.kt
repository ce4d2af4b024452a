/*
 * A single warranty term, holding only its description text from JSON.
 */
package com.eltabex.workshop.models.packageDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WarrantyTermsInfo {

    @SerializedName("description")
    @Expose
    var description: String = ""
}
