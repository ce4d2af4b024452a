/*
 * Gson model for a category listing: PackageCategoryListInfo rows plus the server's count, kept as
 * text.
 */
package com.eltabex.workshop.models.packageSection

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PackageCategoryInfo {
    @SerializedName("list")
    @Expose
    var list = ArrayList<PackageCategoryListInfo>()
    @SerializedName("count")
    @Expose
    var count = ""
}
