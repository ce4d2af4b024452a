/*
 * Shows a form for submitting a corporate business registration request. On creation it starts the
 * country-list request, fills the contact fields, country code and flag from stored preferences,
 * and attaches click handlers. Tapping the country row opens a popup built from the fetched
 * countries; choosing one replaces the country code and master id. Tapping save checks the fields
 * in order, then posts the form with the chosen country. When the post succeeds, a message dialog
 * appears whose confirmation closes the screen with RESULT_OK.
 */
package com.eltabex.workshop.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.bsdSelector.DialogRequestMessage
import com.eltabex.workshop.databinding.ActivityCorporateBusinessRegisterBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.getCityList
import com.eltabex.workshop.helper.getDeviceInformation
import com.eltabex.workshop.helper.getPopupMenu
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.helper.shakeAnimation
import com.eltabex.workshop.interfaces.AddUpdateListener
import com.eltabex.workshop.models.CountryListInfo
import com.eltabex.workshop.models.LoginInfo
import com.eltabex.workshop.models.dashboard.NearByCityInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

import java.util.ArrayList

import retrofit2.Call

class CorporateBusinessRegisterActivity : SupportActivity(), View.OnClickListener,
    Toolbar.OnMenuItemClickListener {

    private lateinit var binding: ActivityCorporateBusinessRegisterBinding
    private lateinit var mContext: Context
    /**
     * Empty until the country request succeeds, so a popup opened before then has no items.
     */
    private var mCountryListInfo: ArrayList<CountryListInfo> = ArrayList()
    private var mCityListInfo: NearByCityInfo = NearByCityInfo()
    /**
     * Starts empty, is filled from preferences in onCreate, and is replaced when a country is
     * picked; the current value is sent with the save request.
     */
    private var mCountryCode: String = ""
    private var mCountryMasterId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCorporateBusinessRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this
        // Turns off the pull gesture so isRefreshing is used purely as a progress indicator while
        // either request runs.
        binding.swipeRefreshLayout.isEnabled = false

        // Runs asynchronously, so the preference reads below finish before the list arrives; the
        // list is only stored when onSuccess fires.
        apiGetCountryList()

        mCityListInfo = getCityList(mContext)
        mCountryCode = getPref(mContext, "SP_CUSTOMER_COUNTRY_CODE")
        mCountryMasterId = getPref(mContext, "SP_COUNTRY_MASTER_ID")
        // A stored code of 91 is shown as "+91". The same format is used when a country is picked
        // in the popup.
        binding.txtCountryCode.text = "+$mCountryCode"
        loadImage(getPref(mContext, "SP_COUNTRY_IMAGE"), 0, binding.imgCountry)

        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            // Handle navigation icon press
            onBackPressed()
        }

        binding.etPhoneNumber.setText(getPref(mContext, "SP_CUSTOMER_PHONE"))
        binding.etCustomerFirstName.setText(getPref(mContext, "SP_CUSTOMER_FIRST_NAME"))
        binding.etCustomerLastName.setText(getPref(mContext, "SP_CUSTOMER_LAST_NAME"))
        binding.etEmailAddress.setText(getPref(mContext, "SP_CUSTOMER_EMAIL"))

        binding.toolbar.title = getString(R.string.corporate_business)
        binding.toolbar.setOnMenuItemClickListener(this)
        binding.llSaveDetails.setOnClickListener(this)
        binding.llCountry.setOnClickListener(this)
    }

    private fun apiGetCountryList() {
        binding.swipeRefreshLayout.isRefreshing = true
        val call: Call<ArrayList<CountryListInfo>> =
            RetrofitBuilder.getInstance().getRetrofit(mContext).requestToGetCountryList()
        call.enqueue(object : RetrofitCallback<ArrayList<CountryListInfo>>(mContext) {
            // Replaces the whole list; the popup reads it each time it opens, so the next popup
            // shows the new entries.
            override fun onSuccess(body: ArrayList<CountryListInfo>) {
                binding.swipeRefreshLayout.isRefreshing = false
                mCountryListInfo = body
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                errorDialog(mContext, message)
            }
        })
    }

    override fun onClick(p0: View) {
        clickEffect(mContext)
        // Compares references to the bound views, not ids.
        if (p0 === binding.llSaveDetails) {
            // Stops at the first empty field in this order (phone, first name, last name, company,
            // email), so each tap shakes only one field. Text made only of spaces counts as
            // filled.
            if (binding.etPhoneNumber.text.toString().isEmpty())
                shakeAnimation(mContext, binding.tilPhoneNumber)
            else if (binding.etCustomerFirstName.text.toString().isEmpty())
                shakeAnimation(mContext, binding.tilFirstName)
            else if (binding.etCustomerLastName.text.toString().isEmpty())
                shakeAnimation(mContext, binding.tilLastName)
            else if (binding.etCompanyName.text.toString().isEmpty())
                shakeAnimation(mContext, binding.tilCompanyName)
            else if (binding.etEmailAddress.text.toString().isEmpty())
                shakeAnimation(mContext, binding.tilEmailAddress)
            else
                apiSaveCorporateBusiness()

        } else if (p0 === binding.llCountry) {
            showDialogToSelectCountry(p0)
        }
    }

    private fun showDialogToSelectCountry(anchor: View) {
        val popupMenu = getPopupMenu(mContext, anchor)
        popupMenu.menuInflater.inflate(
            R.menu.menu_empty,
            popupMenu.menu
        )

        // Each menu item id is set to its list index i, so the click handler can find the country
        // again.
        for (i in 0 until mCountryListInfo.size) {
            popupMenu.menu.add(
                0, i, 0,
                "+" + mCountryListInfo[i].countryCode + " "
                        + mCountryListInfo[i].countryName
            )
        }

        popupMenu.setOnMenuItemClickListener { item ->
            mCountryCode = mCountryListInfo[item.itemId].countryCode
            mCountryMasterId = mCountryListInfo[item.itemId].countryMasterId
            binding.txtCountryCode.text =
                "+" + mCountryListInfo[item.itemId].countryCode
            loadImage(mCountryListInfo[item.itemId].mediaUrl, 0, binding.imgCountry)
            true
        }

        popupMenu.show()
    }

    private fun apiSaveCorporateBusiness() {
        binding.swipeRefreshLayout.isRefreshing = true
        // Arguments are positional. The text fields, the selected master id and code, the literal
        // "Android" and the device information are sent in the order the request method declares.
        val call: Call<LoginInfo> = RetrofitBuilder.getInstance().getRetrofit(mContext)
            .requestToSaveCorporateCustomer(
                binding.etCustomerFirstName.text.toString(),
                binding.etCustomerLastName.text.toString(),
                binding.etPhoneNumber.text.toString(),
                binding.etEmailAddress.text.toString(),
                binding.etCompanyName.text.toString(),
                mCountryMasterId,
                mCountryCode,
                "Android",
                getDeviceInformation(mContext)
            )
        call.enqueue(object : RetrofitCallback<LoginInfo>(mContext) {
            override fun onSuccess(body: LoginInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                // The dialog listener's onSaved ignores its id and name arguments and only ends
                // the screen with RESULT_OK.
                DialogRequestMessage(mContext, object : AddUpdateListener {
                    override fun onSaved(id: String, name: String) {
                        setResult(RESULT_OK, Intent())
                        finish()
                    }
                }).save(
                    getString(
                        R.string.thank_you_for_submitting_a_request_on_app_name,
                        getString(R.string.app_name)
                    ),
                    getString(R.string.we_will_notify_you_on_your_submitted_email_and_phone_number_once_your_account_has_been_approved_the_approval_process_generally_takes_1_2_days), "", ""
                )
            }

            // Hides the indicator and shows the server message. The entered data stays in place,
            // so the user can tap save again.
            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                errorDialog(mContext, message)
            }
        })
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Only the help item opens the web view, but returning true marks every item click as
        // handled.
        if (item.itemId == R.id.menu_need_help)
            startActivity(Intent(mContext, WebViewActivity::class.java))
        return true
    }

    /**
     * Back always returns RESULT_OK with an empty Intent, the same as after a successful submit.
     * The caller therefore can't tell the two apart by result code.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, Intent())
        finish()
    }
}
