/*
 * Verifies a phone number by one-time code and then signs the user in. On creation it requests a
 * code using the phone and country extras from the launching intent. A successful send stores the
 * returned info, starts a 30-second resend countdown and enables Continue. Continue sends the
 * typed code with the stored verifyId, and a successful check leads straight into the login call,
 * which also carries the saved offline cart and the messaging token. After login the screen either
 * returns a result, opens the customer profile screen, or hands off to
 * startActivityAsPerCondition.
 */
package com.eltabex.workshop.activities

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.databinding.ActivityOtpVerificationBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.getGoogleServiceWebClientId
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.setAsSignedInAccount
import com.eltabex.workshop.helper.shakeAnimation
import com.eltabex.workshop.helper.startActivityAsPerCondition
import com.eltabex.workshop.models.LoginInfo
import com.eltabex.workshop.models.OTPVerificationInfo
import com.eltabex.workshop.models.offlineCart.OfflinePackageDetailsInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback
import retrofit2.Call

class OtpVerificationActivity : SupportActivity(), View.OnClickListener {
    private lateinit var auth: FirebaseAuth
    private lateinit var mContext: Context
    private lateinit var binding: ActivityOtpVerificationBinding
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Replaced by each successful send response; its verifyId is what apiVerifyOTP sends, so a
     * verify must follow a successful send.
     */
    private var mOTPVerificationInfo = OTPVerificationInfo()
    /**
     * Filled asynchronously from the messaging token; if the fetch failed or has not finished,
     * apiLogin sends this initial value.
     */
    private var firebaseDeviceId = ""

    /**
     * Counts 30 seconds in 1-second steps; onTick shows whole seconds by integer division, so
     * 29400 ms left shows 29s, and when it ends the resend button replaces the timer row.
     */
    private val resendOTPTimer: CountDownTimer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.txtTime.text = (millisUntilFinished / 1000).toString() + "s"
        }

        override fun onFinish() {
            binding.btnResendOtp.visibility = View.VISIBLE
            binding.llTimer.visibility = View.GONE
        }
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * result API requires; a RESULT_OK from the launched screen is passed on as this activity's
     * own RESULT_OK before it closes.
     */
    private val openSaveCustomerDetails =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK, Intent())
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(if (savedInstanceState != null) null else savedInstanceState)
        binding = ActivityOtpVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set before apiSendOtp runs, since the request and its callbacks use mContext.
        mContext = this

        // The refresh layout serves only as a loading spinner, so pull-to-refresh is turned off.
        binding.swipeRefreshLayout.isEnabled = false
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) return@OnCompleteListener
            firebaseDeviceId = task.result
        })

        // Continue stays disabled until a send succeeds, which keeps verification from running
        // without a verifyId.
        binding.btnContinue.isEnabled = false
        apiSendOtp()

        mContext = this@OtpVerificationActivity

        binding.etOtp.isFocusable = true

        //Text Style
        val txt = getString(R.string.we_have_send_a_6_digit_otp_on)
        val spannable = SpannableString(txt)
        val bss = StyleSpan(Typeface.BOLD)
        // Characters 15 through 25 of the string are enlarged and made bold; the string must be at
        // least 26 characters long or setSpan throws.
        spannable.setSpan(RelativeSizeSpan(1.1f), 15, 26, 0) // set size
        spannable.setSpan(bss, 15, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) // make it bold
        binding.txtTitle.text = spannable
        binding.txtEdit.paintFlags = binding.txtEdit.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.txtMobileNumber.text =
            "+" + intent.getStringExtra("CON_COUNTRY_CODE") + " " + intent.getStringExtra("CON_PHONE_NUMBER")

        //Initialize Firebase Auth
        auth = FirebaseAuth.getInstance()

        //Initialize Google Account
        val googleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getGoogleServiceWebClientId())
                .requestEmail()
                .build()
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions)

        binding.imgClose.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
        binding.btnResendOtp.setOnClickListener(this)
        binding.txtEdit.setOnClickListener(this)

    }

    override fun onDestroy() {
        // Stops the countdown so its callbacks cannot touch the views after the activity is gone.
        resendOTPTimer.cancel()
        super.onDestroy()
    }

    private fun apiSendOtp() {
        // Each request shows the spinner, and both of its callback branches clear it.
        binding.swipeRefreshLayout.isRefreshing = true

        // The !! operators make a missing phone number or country id extra throw before any
        // request is sent.
        val call: Call<OTPVerificationInfo> = RetrofitBuilder.getInstance().getRetrofit(mContext)
            .requestToSendOTP(
                intent.getStringExtra("CON_PHONE_NUMBER")!!,
                intent.getStringExtra("CON_COUNTRY_MASTER_ID")!!
            )
        call.enqueue(object : RetrofitCallback<OTPVerificationInfo>(mContext) {
            public override fun onSuccess(body: OTPVerificationInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                this@OtpVerificationActivity.mOTPVerificationInfo = body
                binding.btnResendOtp.visibility = View.GONE
                binding.llTimer.visibility = View.VISIBLE
                // A successful resend restarts the countdown from the full 30 seconds.
                resendOTPTimer.start()
                binding.btnContinue.isEnabled = true
            }

            public override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                errorDialog(mContext, message)
            }
        })
    }

    private fun apiVerifyOTP(otpCode: String) {
        binding.swipeRefreshLayout.isRefreshing = true

        // Pairs the typed code with the verifyId from the latest send response.
        val call: Call<OTPVerificationInfo> = RetrofitBuilder.getInstance().getRetrofit(mContext)
            .requestToVerifyOTP(
                otpCode,
                mOTPVerificationInfo.verifyId,
                intent.getStringExtra("CON_COUNTRY_MASTER_ID")!!
            )
        call.enqueue(object : RetrofitCallback<OTPVerificationInfo>(mContext) {
            public override fun onSuccess(body: OTPVerificationInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                // The verify response body is not used; success only triggers the login call.
                apiLogin()
            }

            public override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                errorDialog(mContext, message)
            }
        })
    }

    override fun onClick(v: View?) {
        clickEffect(mContext)
        // Close and Edit both just go back.
        if (v === binding.imgClose) {
            onBackPressed()
        } else if (v === binding.txtEdit) onBackPressed() else if (v === binding.btnContinue) {
            // Only input that is exactly six characters after trimming is sent, so " 123456 " is
            // sent as 123456, while 12345 shakes the input layout instead.
            if (binding.etOtp.text.toString().trim().length == 6)
                apiVerifyOTP(binding.etOtp.text.toString().trim())
            else shakeAnimation(mContext, binding.tilOtp)
        } else if (v === binding.btnResendOtp) {
            // The resend button and the timer row are both hidden while the new request runs; a
            // successful send shows the timer again.
            binding.llTimer.visibility = View.GONE
            binding.btnResendOtp.visibility = View.GONE
            apiSendOtp()
        }
    }

    private fun apiLogin() {
        binding.swipeRefreshLayout.isRefreshing = true
        val type = object : TypeToken<OfflinePackageDetailsInfo>() {}.type
        var offlineCart = OfflinePackageDetailsInfo()
        // With no saved cart JSON an empty cart is used; otherwise the stored JSON is parsed with
        // Gson into the cart type.
        if (getPref(this, "SP_OFFLINE_CART").isNotEmpty())
            offlineCart = Gson().fromJson<OfflinePackageDetailsInfo>(getPref(this, "SP_OFFLINE_CART"), type)

        // The location and vehicle ids always come from the current preferences and override
        // whatever the saved cart held.
        offlineCart.cityMasterId = getPref(this, "SP_CITY_MASTER_ID")
        offlineCart.countryMasterId = getPref(this, "SP_COUNTRY_MASTER_ID")
        offlineCart.vehicleModelMasterId = getPref(this, "SP_SELECTED_VEHICLE_MODEL_ID")

        // Of the cart, only its package list (serialized as its own JSON string) and its premiumId
        // are sent, along with the device token and the intent extras.
        val call: Call<LoginInfo> = RetrofitBuilder.getInstance().getRetrofit(mContext)
            .requestToLogin(
                intent.getStringExtra("CON_PHONE_NUMBER")!!,
                firebaseDeviceId,
                getPref(this, "SP_SELECTED_VEHICLE_MODEL_ID"),
                Gson().toJson(offlineCart.packageList).toString(),
                intent.getStringExtra("CON_COUNTRY_MASTER_ID")!!,
                intent.getStringExtra("CON_COUNTRY_CODE")!!,
                offlineCart.premiumId
            )
        call.enqueue(object : RetrofitCallback<LoginInfo>(mContext) {
            public override fun onSuccess(body: LoginInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                // The account is set from the login response before any navigation choice is made.
                setAsSignedInAccount(body)

                // An SP_OFFLINE_CART extra on the launching intent marks the cart flow; without
                // it, navigation is left to startActivityAsPerCondition.
                if (intent.hasExtra("SP_OFFLINE_CART")) {
                    // With no stored first name, the profile screen opens in a fresh, cleared task
                    // and this activity closes; otherwise RESULT_OK is returned to the caller.
                    if (getPref(this@OtpVerificationActivity, "SP_CUSTOMER_FIRST_NAME").isEmpty()) {
                        openSaveCustomerDetails.launch(
                            Intent(mContext, CustomerProfileActivity::class.java).putExtra(
                                "SP_OFFLINE_CART", "SP_OFFLINE_CART"
                            ).setFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                        )
                        finish()
                    } else {
                        setResult(RESULT_OK, Intent())
                        finish()
                    }
                } else {
                    this@OtpVerificationActivity.startActivityAsPerCondition()
                }
            }

            public override fun onFail(message: String, responseCode: Int) {
                // A failed login keeps the user on this screen with an error dialog; pressing
                // Continue again repeats the verify step before retrying login.
                binding.swipeRefreshLayout.isRefreshing = false
                errorDialog(mContext, message)
            }
        })
    }

}
