/*
 * Runs the phone-number login screen: it loads a saved country code and country id from
 * preferences, fetches the selectable countries from the server, and sends a 10-digit number on to
 * OTP verification. The login and corporate buttons stay disabled until the country request
 * completes. Meanwhile the phone field's watcher posts a lead request each time the text reaches
 * exactly 10 characters. The country fields are shared state: onCreate seeds them, the country
 * popup overwrites them and the login click reads them into the OTP intent. A successful OTP
 * result closes this screen with RESULT_OK.
 */
package com.eltabex.workshop.activities

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.databinding.ActivityLoginBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.getCityList
import com.eltabex.workshop.helper.getPopupMenu
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.helper.setSpannablePrivacyPolicy
import com.eltabex.workshop.helper.shakeAnimation
import com.eltabex.workshop.models.CountryListInfo
import com.eltabex.workshop.models.LoginInfo
import com.eltabex.workshop.models.dashboard.NearByCityInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

class LoginActivity : SupportActivity(), View.OnClickListener {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var mContext: Context
    /**
     * Holds whatever getCityList returns in onCreate; nothing else in this class reads it.
     */
    private var mCityListInfo = NearByCityInfo()
    /**
     * Stays empty until the country request succeeds, so a popup opened before then, or after a
     * failed request, lists no countries.
     */
    private var mCountryListInfo = ArrayList<CountryListInfo>()
    /**
     * Seeded from preferences and replaced by a popup choice. This class never writes a chosen
     * value back to preferences.
     */
    private var mCountryCode = ""
    private var mCountryMasterId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The let block always yields null, so the superclass receives null whatever state was
        // saved.
        super.onCreate(savedInstanceState.let { null })
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this@LoginActivity
        // Pull-to-refresh is turned off, so the layout only serves as a progress spinner driven by
        // the request methods.
        binding.swipeRefreshLayout.isEnabled = false
        apiGetCountryList()
        setSpannablePrivacyPolicy(mContext, binding.txtTitleTermsAndServices)
        mCityListInfo = getCityList(mContext)
        val ss = SpannableString("We'll send you a 6 digit OTP on your mobile number for verification")
        val from: StyleSpan = StyleSpan(Typeface.BOLD)
        // Indices 16 to 28 (end exclusive) cover " 6 digit OTP", counting from the space before
        // "6", so that run is enlarged by 1.1 and made bold.
        ss.setSpan(RelativeSizeSpan(1.1f), 16, 28, 0)
        ss.setSpan(from, 16, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtTitle.text= ss
        mCountryCode = getPref(this, "SP_CUSTOMER_COUNTRY_CODE")
        mCountryMasterId = getPref(this, "SP_COUNTRY_MASTER_ID")

        // Both buttons stay disabled until the country list request finishes, whether it succeeds
        // or fails.
        binding.btnLogin.isEnabled = false
        binding.btnCorporateLogin.isEnabled = false

        // Shows the stored code, for example "+91" when the stored value is "91". An empty
        // preference shows just "+".
        binding.txtCountryCode.text = "+" + mCountryCode
        loadImage(getPref(mContext,"SP_COUNTRY_IMAGE"), 0, binding.imgCountry)

        binding.etPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Fires on every edit that leaves exactly 10 characters. Typing a 10-digit number
                // sends one request, but deleting a digit and retyping it sends another.
                if (s.length == 10) {
                    apiCreateLead()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.btnLogin.setOnClickListener(this)
        binding.txtSkip.setOnClickListener(this)
        binding.llCountry.setOnClickListener(this)
        binding.btnCorporateLogin.setOnClickListener(this)

    }

    //--------------------------- API Country List --------------------------------------------------------------------------------------------------

    private fun apiGetCountryList() {
        binding.swipeRefreshLayout.isRefreshing = true
        val call = RetrofitBuilder.getInstance().getRetrofit(mContext).requestToGetCountryList()
        call.enqueue(object : RetrofitCallback<ArrayList<CountryListInfo>>(mContext) {
            override fun onSuccess(body: ArrayList<CountryListInfo>) {
                binding.swipeRefreshLayout.isRefreshing = false
                // The whole list is replaced, and list positions later serve as popup menu item
                // ids.
                mCountryListInfo = body
                binding.btnLogin.isEnabled = true
                binding.btnCorporateLogin.isEnabled = true
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.btnLogin.isEnabled = true
                binding.btnCorporateLogin.isEnabled = true
                errorDialog(mContext, message)
            }
        })
    }

    //--------------------------- API Create Lead --------------------------------------------------------------------------------------------------

    private fun apiCreateLead() {
        binding.swipeRefreshLayout.isRefreshing = true
        // The buttons are disabled while the lead request runs and re-enabled when it finishes.
        binding.btnLogin.isEnabled = false
        binding.btnCorporateLogin.isEnabled = false
        val retrofit = RetrofitBuilder.getInstance().getRetrofit(mContext)
        // The trimmed field text is sent, while the watcher checks the untrimmed length, so
        // surrounding spaces count toward its 10.
        val call = retrofit.requestToCreatLead(binding.etPhoneNumber.text.toString().trim(), "Android")
        call.enqueue(object : RetrofitCallback<LoginInfo>(mContext) {
            // The returned LoginInfo is not used; success only clears the spinner and re-enables
            // the buttons.
            override fun onSuccess(body: LoginInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.btnLogin.isEnabled = true
                binding.btnCorporateLogin.isEnabled = true
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.btnLogin.isEnabled = true
                binding.btnCorporateLogin.isEnabled = true
                errorDialog(mContext, message)
            }
        })
    }

    override fun onClick(v: View?) {
        clickEffect(mContext)
        when (v) {
            binding.btnLogin -> {
                // A number of any length other than 10 after trimming shakes the phone row instead
                // of continuing.
                if (binding.etPhoneNumber.text.toString().trim().length == 10) {
                    val `in` = Intent(mContext, OtpVerificationActivity::class.java)
                    `in`.putExtra("CON_PHONE_NUMBER", binding.etPhoneNumber.text.toString().trim())
                    `in`.putExtra("CON_COUNTRY_MASTER_ID", mCountryMasterId)
                    `in`.putExtra("CON_COUNTRY_CODE", mCountryCode)
                    // Forwards the offline-cart marker only when this screen was itself opened
                    // with it.
                    if (intent.hasExtra("SP_OFFLINE_CART")) `in`.putExtra("SP_OFFLINE_CART", "SP_OFFLINE_CART")
                    // Launched through the result launcher so that a successful verification also
                    // closes this screen.
                    openPhoneVerificationActivity.launch(`in`)
                } else {
                    shakeAnimation(mContext, binding.llPhoneNumber)
                }
            }
            binding.llCountry -> {
                showDialogToSelectCountry(v!!)
            }
            binding.txtSkip -> {
                // Runs the back action and then finishes explicitly.
                onBackPressed()
                finish()
            }
            binding.btnCorporateLogin -> {
                val intent = Intent(mContext, CorporateBusinessRegisterActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private fun showDialogToSelectCountry(v: View) {
        val popup = getPopupMenu(mContext, v)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.menu_empty, popup.menu)
        // Each item id equals its index in mCountryListInfo, which the click handler below relies
        // on to find the chosen entry.
        for (i in mCountryListInfo.indices)
            popup.menu.add(0, i, 0, "+" + mCountryListInfo[i].countryCode + " " + mCountryListInfo[i].countryName)
        popup.setOnMenuItemClickListener { item ->
            mCountryCode = mCountryListInfo[item.itemId].countryCode
            mCountryMasterId = mCountryListInfo[item.itemId].countryMasterId
            binding.txtCountryCode.text = "+" + mCountryListInfo[item.itemId].countryCode
            loadImage(mCountryListInfo[item.itemId].mediaUrl, 0, binding.imgCountry)
            return@setOnMenuItemClickListener true
        }
        popup.show()
    }
    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it starts, as registerForActivityResult requires.
     */
    private val openPhoneVerificationActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any result other than RESULT_OK, such as the user backing out of verification, leaves
        // this screen open.
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK, Intent())
            finish()
        }
    }
}
