/*
 * Gson mapping of the verify_id and otp JSON keys; both default to empty strings.
 */
package com.eltabex.workshop.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OTPVerificationInfo {

    @SerializedName("verify_id")
    @Expose
    var verifyId: String = ""

    @SerializedName("otp")
    @Expose
    var otp: String = ""
}
