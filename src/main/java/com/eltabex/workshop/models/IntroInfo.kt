/*
 * Gson-annotated model for an intro entry with an icon, a title and a description.
 */
package com.eltabex.workshop.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IntroInfo {
    /**
     * icon is an Int that keeps 0 when the JSON omits it.
     */
    @SerializedName("icon")
    @Expose
    var icon: Int = 0

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""
}
