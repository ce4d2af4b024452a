/*
 * Shows the customer's profile screen. It fetches profile details over Retrofit to fill in the
 * wallet balance, reads the name and phone from stored preferences, and sends taps on each menu
 * row to another activity. onCreateView inflates the binding and keeps the host as a MainActivity
 * context. onViewCreated then sets the vehicle header, starts the first fetch and wires the
 * refresh and click listeners, all of which share that binding and context. The profile editor
 * opens through a result launcher, so the greeting and phone line are rebuilt only when it returns
 * RESULT_OK.
 */
package com.eltabex.workshop.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts

import com.eltabex.workshop.MainActivity
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.SupportFragment
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.activities.AddressListActivity
import com.eltabex.workshop.activities.BookingListActivity
import com.eltabex.workshop.activities.CustomerProfileActivity
import com.eltabex.workshop.activities.EstimateListActivity
import com.eltabex.workshop.activities.MyVehicleListActivity
import com.eltabex.workshop.activities.ReferAndEarnActivity
import com.eltabex.workshop.activities.WalletTransactionListActivity
import com.eltabex.workshop.databinding.FragmentProfileBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.confirmationDialog
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.getSelectVehicle
import com.eltabex.workshop.helper.loadVehicleImage
import com.eltabex.workshop.helper.logout
import com.eltabex.workshop.interfaces.CallbackConfirm
import com.eltabex.workshop.models.ProfileDetailsInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

class ProfileFragment : SupportFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView and read with !! everywhere else, so every method here needs
     * onCreateView to have run first.
     */
    private var mContext: Context? = null
    private lateinit var binding: FragmentProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        // The cast throws ClassCastException if any activity other than MainActivity hosts this
        // fragment.
        mContext = requireContext() as MainActivity

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loader shows before the first fetch, and apiGetProfileDetails shows it again when it
        // starts the request.
        binding.loader.list.visibility = View.VISIBLE

        // Fills the my_vehicles format string with the value getSelectVehicle returns and sets the
        // result as the hint.
        binding.txtTitleMyVehicle.hint =
            mContext!!.getString(R.string.my_vehicles, getSelectVehicle(mContext!!))
        // Passes an empty first argument together with the stored vehicle type name; what is drawn
        // depends on loadVehicleImage.
        loadVehicleImage(
            "",
            binding.imgMyVehicle,
            getPref(mContext!!, "SP_CUSTOMER_VEHICLE_TYPE_NAME")
        )

        apiGetProfileDetails()

        // Pull-to-refresh reruns the same request, which sets the spinner itself, so the first
        // load shows the spinner as well.
        binding.swipeRefreshLayout.setOnRefreshListener {
            apiGetProfileDetails()
        }

        binding.llLogout.setOnClickListener(this)
        binding.llMyAddress.setOnClickListener(this)
        binding.llMyBookings.setOnClickListener(this)
        binding.llMyEstimate.setOnClickListener(this)
        binding.llMyVehicles.setOnClickListener(this)
        binding.llMyProfile.setOnClickListener(this)
        binding.llHelpAndSupport.setOnClickListener(this)
        binding.llReferAndEarn.setOnClickListener(this)
        binding.llWallet.setOnClickListener(this)
        binding.btnPrivacyPolicy.setOnClickListener(this)
        binding.btnTermsOfService.setOnClickListener(this)
    }

    /**
     * Hides the details panel and shows the loader and refresh spinner before enqueuing. Both
     * callbacks undo all three view states, so any reply takes the screen off the loader.
     */
    private fun apiGetProfileDetails() {
        binding.swipeRefreshLayout.isRefreshing = true
        binding.llProfileDetails.visibility = View.GONE
        binding.loader.list.visibility = View.VISIBLE

        RetrofitBuilder.getInstance().getRetrofit(mContext!!).requestToGetProfileDetails()
            .enqueue(object : RetrofitCallback<ProfileDetailsInfo>(mContext!!) {
                // Only walletBalance is taken from the response body. The name and phone lines
                // come from preferences through setLoginList.
                override fun onSuccess(body: ProfileDetailsInfo) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                    binding.llProfileDetails.visibility = View.VISIBLE

                    binding.txtTitleAppMoney.text =
                        mContext!!.getString(
                            R.string.app_name_money,
                            mContext!!.getString(R.string.app_name)
                        )
                    binding.txtWalletBalance.text =
                        currencyFormat(mContext!!, body.walletBalance)

                    setLoginList()
                }

                // On failure the details panel is still shown, keeping whatever text it held
                // before, and the message appears in an error dialog.
                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                    binding.llProfileDetails.visibility = View.VISIBLE
                    errorDialog(mContext!!, message)
                }
            })
    }

    /**
     * Builds both lines from four preference values. For example, country code "91" and phone
     * "9876543210" give "+91 9876543210". It runs after each successful fetch and after the
     * profile editor returns OK.
     */
    private fun setLoginList() {
        binding.txtLoginCustomerName.text =
            "Hello, " + getPref(mContext!!, "SP_CUSTOMER_FIRST_NAME") + " " + getPref(
                mContext!!,
                "SP_CUSTOMER_LAST_NAME"
            )
        binding.txtMobileNumber.text =
            "+" + getPref(mContext!!, "SP_CUSTOMER_COUNTRY_CODE") + " " + getPref(
                mContext!!,
                "SP_CUSTOMER_PHONE"
            )
    }

    /**
     * Each branch compares the tapped view with a binding view. A view that matches none of them
     * gets only the click effect.
     */
    override fun onClick(view: View?) {
        clickEffect(mContext)

        if (view == binding.llLogout) {
            // Logout runs only from onConfirm, and it needs the host to be a SupportActivity for
            // the cast to succeed.
            confirmationDialog(
                mContext!!,
                R.drawable.ic_logout,
                getString(R.string.logout),
                getString(R.string.msg_logout),
                object : CallbackConfirm {
                    override fun onConfirm() {
                        (mContext as SupportActivity).logout()
                    }
                })
        } else if (view == binding.llMyBookings) {
            startActivity(Intent(mContext, BookingListActivity::class.java))
        } else if (view == binding.llMyEstimate) {
            startActivity(Intent(mContext, EstimateListActivity::class.java))
        } else if (view == binding.llMyVehicles) {
            startActivity(Intent(mContext, MyVehicleListActivity::class.java))
        } else if (view == binding.llHelpAndSupport) {
            // Help and support opens WebViewActivity without the WEB_VIEW_URL extra that the
            // privacy policy and terms branches pass.
            startActivity(Intent(mContext!!, WebViewActivity::class.java))
        } else if (view == binding.llReferAndEarn) {
            startActivity(Intent(mContext!!, ReferAndEarnActivity::class.java))
        } else if (view == binding.llWallet) {
            startActivity(Intent(mContext!!, WalletTransactionListActivity::class.java))
        } else if (view == binding.llMyAddress) {
            // The extra's key and value are the same string, so AddressListActivity can test for
            // the key or the value.
            startActivity(
                Intent(mContext, AddressListActivity::class.java)
                    .putExtra("CON_VIEW_ADDRESS", "CON_VIEW_ADDRESS")
            )
        } else if (view == binding.llMyProfile) {
            // Uses the registered launcher instead of startActivity so that the editor's result
            // reaches the callback below.
            openActivity.launch(Intent(requireContext(), CustomerProfileActivity::class.java))
        } else if (view == binding.btnPrivacyPolicy) {
            mContext!!.startActivity(
                Intent(
                    getContext(),
                    WebViewActivity::class.java
                ).putExtra("WEB_VIEW_URL", mContext!!.getString(R.string.link_privacy_policy))
            )
        } else if (view == binding.btnTermsOfService) {
            mContext!!.startActivity(
                Intent(
                    getContext(),
                    WebViewActivity::class.java
                ).putExtra("WEB_VIEW_URL", mContext!!.getString(R.string.link_terms_of_service))
            )
        }
    }

    /**
     * Registered in a property initializer, so it exists from construction. This meets the
     * Activity Result API rule that registration must happen before the fragment is created.
     */
    private val openActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Rereads only the stored name and phone. The wallet balance is not fetched again
            // here.
            setLoginList()
        }
    }

}
