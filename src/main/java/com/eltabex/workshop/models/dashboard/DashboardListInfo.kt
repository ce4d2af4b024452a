/*
 * Gson model for one dashboard section. Every scalar field, priority included, is a String that
 * defaults to empty, and nested entries fill subList.
 */
package com.eltabex.workshop.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DashboardListInfo {

    @Expose
    @SerializedName("homepage_section_id")
    var homepageSectionId: String = ""

    @Expose
    @SerializedName("homepage_section_title")
    var homepageSectionTitle: String = ""

    @Expose
    @SerializedName("homepage_section_description")
    var homepageSectionDescription: String = ""

    /**
     * Priority is text, so comparing it directly orders "10" before "9"; parse it before sorting.
     */
    @Expose
    @SerializedName("priority")
    var priority: String = ""

    @Expose
    @SerializedName("homepage_section_status")
    var homepageSectionStatus: String = ""

    @Expose
    @SerializedName("homepage_section_type")
    var homepageSectionType: String = ""


    /**
     * Holds DashboardDetailsInfo items and stays an empty list when the key is absent from the
     * JSON.
     */
    @Expose
    @SerializedName("sub_list")
    var subList = ArrayList<DashboardDetailsInfo>()
}
