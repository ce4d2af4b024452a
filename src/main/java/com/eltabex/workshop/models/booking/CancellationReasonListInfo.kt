package com.eltabex.workshop.models.booking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson target for one cancellation reason, carrying only its title.
 */
class CancellationReasonListInfo {

    @Expose
    @SerializedName("title")
    var title: String = ""

}
