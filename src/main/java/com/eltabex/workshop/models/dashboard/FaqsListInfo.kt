/*
 * Gson model for one FAQ entry. Every mapped value is kept as a string, and one Boolean field has
 * no annotations at all.
 */
package com.eltabex.workshop.models.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FaqsListInfo {
    @Expose
    @SerializedName("faq_id")
    var faqId: String = ""

    @Expose
    @SerializedName("priority")
    var priority: String = ""

    @Expose
    @SerializedName("question")
    var question: String = ""

    @Expose
    @SerializedName("answer")
    var answer: String = ""

    @Expose
    @SerializedName("slug")
    var slug: String = ""

    @Expose
    @SerializedName("faq_status")
    var faqStatus: String = ""


    @Expose
    @SerializedName("faq_for")
    var faqFor: String = ""

    @Expose
    @SerializedName("created_on")
    var createdOn: String = ""

    var expanded: Boolean = false


}
