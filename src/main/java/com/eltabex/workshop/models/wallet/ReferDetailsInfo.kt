/*
 * Carries referral data parsed by Gson: share media, the user's and a friend's codes, the wallet
 * balance, and how-it-works and FAQ lists built from the dashboard models.
 */
package com.eltabex.workshop.models.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.eltabex.workshop.models.dashboard.FaqsListInfo
import com.eltabex.workshop.models.dashboard.HowItWorkListInfo
import java.io.File

class ReferDetailsInfo {


    @SerializedName("media_url")
    @Expose
    val mediaUrl: String = ""

    @SerializedName("media_name")
    @Expose
    val mediaName: String = ""

    /**
     * The JSON "title" and "description" keys land in referral-prefixed properties, so the Kotlin
     * names differ from the keys.
     */
    @SerializedName("title")
    @Expose
    val referralTitle: String = ""

    @SerializedName("description")
    @Expose
    val referralDescription: String = ""

    @SerializedName("refer_code")
    @Expose
    val referralCode: String = ""

    @SerializedName("wallet_balance")
    @Expose
    val walletBalance: String = ""

    @SerializedName("friend_refer_code")
    @Expose
    val friendReferCode: String = ""

    @SerializedName("refer_earn_status")
    @Expose
    val referEarnStatus: String = ""

    @SerializedName("share_description")
    @Expose
    val shareDescription: String = ""

    /**
     * Both lists start empty, so a response without these keys still yields lists rather than
     * null.
     */
    @SerializedName("how_it_works")
    @Expose
    val howItWorks: ArrayList<HowItWorkListInfo> = ArrayList()

    @SerializedName("faqs")
    @Expose
    val faqs: ArrayList<FaqsListInfo> = ArrayList()


    var imageFile: File? = null
}
