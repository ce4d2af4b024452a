/*
 * Gathers a package's warranty: an image, a title, and two nested lists of WarrantyPointInfo and
 * WarrantyTermsInfo that Gson fills from JSON arrays, which stay empty when their keys are
 * missing.
 */
package com.eltabex.workshop.models.packageDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WarrantyInfo {

    @SerializedName("warranty_image")
    @Expose
    var warrantyImage: String = ""

    @SerializedName("warranty_title")
    @Expose
    var warrantyTitle: String = ""

    @SerializedName("get_warranty_point_list")
    @Expose
    var getWarrantyPointList: ArrayList<WarrantyPointInfo> = ArrayList()

    @SerializedName("get_warranty_terms_list")
    @Expose
    var getWarrantyTermsList: ArrayList<WarrantyTermsInfo> = ArrayList()
}
