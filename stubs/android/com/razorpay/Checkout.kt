// Stand-in for Razorpay's checkout, a payment service (billing) that can't take a payment here:
// the served library keeps state between payments that leaves a progress animation running for
// ever under Robolectric. With the members the app calls, it always answers unpaid: the
// activity's PaymentResultListener hears onPaymentError, as when the customer leaves the
// gateway without paying.
package com.razorpay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

interface PaymentResultListener {
    fun onPaymentSuccess(razorpayPaymentID: String?)
    fun onPaymentError(code: Int, response: String?)
}

class Checkout {
    private var keyId = ""

    fun setKeyID(keyId: String) {
        this.keyId = keyId
    }

    fun open(activity: Activity, options: JSONObject) {
        val error = JSONObject().put("error", JSONObject().put("code", "BAD_REQUEST_ERROR")
            .put("description", "Payment cancelled").put("reason", "payment_cancelled"))
        Handler(Looper.getMainLooper()).post { (activity as? PaymentResultListener)?.onPaymentError(PAYMENT_CANCELED, error.toString()) }
    }

    companion object {
        const val PAYMENT_CANCELED = 0

        @JvmStatic
        fun preload(context: Context) {
        }
    }
}
