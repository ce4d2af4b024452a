/*
 * One titled point inside a warranty, decoded by Gson as an entry of WarrantyInfo's point list.
 */
package com.eltabex.workshop.models.packageDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WarrantyPointInfo {

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""
}
