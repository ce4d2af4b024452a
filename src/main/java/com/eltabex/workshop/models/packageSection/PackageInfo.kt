/*
 * Top of the package response: list holds PackageGroupInfo sections, whose entries nest
 * PackageListInfo and then PackageServiceListInfo.
 */
package com.eltabex.workshop.models.packageSection

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PackageInfo {
    @SerializedName("list")
    @Expose
    var list = ArrayList<PackageGroupInfo>()
    @SerializedName("count")
    @Expose
    var count = ""
}
