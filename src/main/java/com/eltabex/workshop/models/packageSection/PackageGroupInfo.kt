/*
 * Gson model for one package section: title, description, images and the PackageListInfo entries
 * in serviceGroupData.
 */
package com.eltabex.workshop.models.packageSection

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PackageGroupInfo {
    /**
     * Starts as an empty list, so a response without service_group_data yields no entries instead
     * of null.
     */
    @SerializedName("service_group_data")
    @Expose
    var serviceGroupData = ArrayList<PackageListInfo>()
    @SerializedName("package_section_id")
    @Expose
    var packageSectionId = ""

    @SerializedName("title")
    @Expose
    var title = ""
    @SerializedName("description")
    @Expose
    var description = ""
    @SerializedName("media_url")
    @Expose
    var mediaUrl = ""
    @SerializedName("media_url_alt")
    @Expose
    var mediaUrlAlt = ""


}
