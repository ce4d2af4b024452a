/*
 * Gson model that carries a single show_status value as a String.
 */
package com.eltabex.workshop.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HideShowWorkshopInfo {
    @SerializedName("show_status")
    @Expose
    var showStatus: String = ""
}
