/*
 * Gson model for one item included in a service group, matched back to its group through
 * serviceGroupId.
 */
package com.eltabex.workshop.models.packageSection

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PackageServiceListInfo {
    @SerializedName("media")
    @Expose
    var media = ""
    /**
     * The property is partTitle but the JSON key is "title"; renaming the property is harmless,
     * changing the annotation is not.
     */
    @SerializedName("title")
    @Expose
    var partTitle = ""
    @SerializedName("reference_name")
    @Expose
    var referenceName = ""
    @SerializedName("reference_id")
    @Expose
    var referenceId = ""
    @SerializedName("priority")
    @Expose
    var priority = ""
    @SerializedName("reference_type")
    @Expose
    var referenceType = ""
    @SerializedName("service_group_item_status")
    @Expose
    var serviceGroupItemStatus = ""
    @SerializedName("created_on")
    @Expose
    var createdOn = ""
    @SerializedName("service_group_id")
    @Expose
    var serviceGroupId = ""
}
