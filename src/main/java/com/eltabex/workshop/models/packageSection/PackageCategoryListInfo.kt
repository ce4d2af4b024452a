/*
 * Gson model for one row of a category list. Every field is a String defaulting to empty, so
 * absent JSON keys leave "" rather than null.
 */
package com.eltabex.workshop.models.packageSection

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PackageCategoryListInfo {
    @SerializedName("package_id")
    @Expose
    var packageId = ""
    @SerializedName("package_category_id")
    @Expose
    var packageCategoryId = ""
    /**
     * Priority arrives as text, so ordering by it needs parsing; "".toInt() throws, toIntOrNull()
     * does not.
     */
    @SerializedName("priority")
    @Expose
    var priority = ""
    @SerializedName("package_category_status")
    @Expose
    var packageCategoryStatus = ""
    @SerializedName("media_url")
    @Expose
    var mediaUrl = ""
    @SerializedName("package_category_slug")
    @Expose
    var packageCategorySlug = ""
    @SerializedName("package_category_name")
    @Expose
    var packageCategoryName = ""
    @SerializedName("package_status")
    @Expose
    var packageStatus = ""
    @SerializedName("created_on")
    @Expose
    var createdOn = ""

}
