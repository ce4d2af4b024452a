package com.eltabex.workshop.shop

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** For a test alone: the gateway where the customer pays, answering the activity with a payment id. */
@Implements(Checkout::class)
class PaidGateway {
    @Implementation
    protected fun open(activity: Activity, options: JSONObject) {
        Handler(Looper.getMainLooper()).post { (activity as PaymentResultListener).onPaymentSuccess("pay_${options.getString("amount")}") }
    }
}
