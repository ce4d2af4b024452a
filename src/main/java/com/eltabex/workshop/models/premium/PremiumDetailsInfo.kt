/*
 * Maps a premium offer from JSON, with price and identity fields kept as Strings. It also holds
 * two nested lists that Gson fills element by element: PremiumMediaInfo items for media and
 * PackageGroupInfo items for package sections.
 */
package com.eltabex.workshop.models.premium

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.eltabex.workshop.models.packageSection.PackageGroupInfo

import java.util.ArrayList

class PremiumDetailsInfo {

    @Expose
    @SerializedName("premium_model_price")
    var premiumModelPrice: String = ""

    @Expose
    @SerializedName("discount_amount")
    var discountAmount: String = ""

    @Expose
    @SerializedName("price_total_after_discount")
    var priceTotalAfterDiscount: String = ""

    /**
     * This starts as an empty list, so an absent key leaves it empty instead of null.
     */
    @Expose
    @SerializedName("premium_media")
    var premiumMedia: ArrayList<PremiumMediaInfo> = ArrayList()

    @Expose
    @SerializedName("title")
    var title: String = ""

    @Expose
    @SerializedName("premium_id")
    var premiumId: String = ""

    @Expose
    @SerializedName("premium_added")
    var premiumAdded: String = ""

    @Expose
    @SerializedName("package_section_data")
    var packageSectionData: ArrayList<PackageGroupInfo> = ArrayList()

}
