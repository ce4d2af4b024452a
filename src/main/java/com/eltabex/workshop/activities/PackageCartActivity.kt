/*
 * Shows the service package cart and optional premium item for the selected vehicle, and lets the
 * user remove items, apply or drop a coupon, and go to checkout. Every refresh goes through
 * apiGetPackageCartList, which reads the offline cart from preferences, sends it to the server and
 * rebuilds the screen from the returned PackageCartInfo. Removals branch on SP_CUSTOMER_ID: when
 * it is empty, the offline cart JSON in preferences is edited and reloaded; otherwise
 * apiRemoveCart asks the server and then reloads. The coupon, login, address and time-slot screens
 * all open through one result launcher, so a RESULT_OK from any of them triggers a reload.
 */
package com.eltabex.workshop.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.adapters.cart.PackageCartAdapter
import com.eltabex.workshop.adapters.cart.PremiumCartAdapter
import com.eltabex.workshop.databinding.ActivityPackageCartBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.getOfflineCart
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.getSelectVehicle
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.helper.savePref
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.interfaces.CartChangeListener
import com.eltabex.workshop.interfaces.PremiumCartChangeListener
import com.eltabex.workshop.models.address.AddressListInfo
import com.eltabex.workshop.models.offlineCart.OfflinePackageDetailsInfo
import com.eltabex.workshop.models.packageCart.PackageCartInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

class PackageCartActivity : SupportActivity(), View.OnClickListener,
    Toolbar.OnMenuItemClickListener {

    private lateinit var binding: ActivityPackageCartBinding
    private var mContext: Context? = null
    /**
     * Holds the last totalAmount string from the server and is replaced on each successful load.
     */
    private var mCartAmount = "0"

    /**
     * Replaced with each successful response body.
     */
    private var mPackageCartInfo: PackageCartInfo = PackageCartInfo()
    /**
     * Taken from the response; checkout reads addressLine1 and customerAddressId from it.
     */
    private var mAddressListInfo: AddressListInfo = AddressListInfo()
    /**
     * Reloaded from preferences at the start of every cart request, so the removal listeners
     * always edit the latest saved copy.
     */
    private var mOfflineCartDetails: OfflinePackageDetailsInfo = OfflinePackageDetailsInfo()

    private val mOnCartChangeListener = object : CartChangeListener {
        override fun onCartRemoved(
            mContext: Context,
            serviceGroupID: String,
            serviceGroupName: String,
            serviceGroupTotal: String
        ) {
            // An empty customer ID selects the offline path, where the cart exists only in the
            // SP_OFFLINE_CART preference.
            if (getPref(this@PackageCartActivity, "SP_CUSTOMER_ID").isEmpty()) {
                var selectedPosition = -1
                // The loop keeps the last matching index, so only one entry is removed per call.
                // For IDs [A, B, A], removing A drops index 2. With no match the index stays -1
                // and the list is unchanged, but it is still saved and reloaded.
                for (index in mOfflineCartDetails.packageList.indices) {
                    if (mOfflineCartDetails.packageList[index].serviceGroupId == serviceGroupID) {
                        selectedPosition = index
                    }
                }
                if (selectedPosition != -1) {
                    mOfflineCartDetails.packageList.removeAt(selectedPosition)
                }
                // Must be saved before reloading, because apiGetPackageCartList re-reads the
                // offline cart from preferences and would otherwise bring the removed entry back.
                savePref(this@PackageCartActivity, "SP_OFFLINE_CART", Gson().toJson(mOfflineCartDetails).toString())
                apiGetPackageCartList()
            } else {
                // An empty premium ID tells the server only the package group is being removed.
                apiRemoveCart(serviceGroupID, "")
            }
        }
    }

    private val mPremiumCartChangeListener = object : PremiumCartChangeListener {
        override fun onCartRemoved(
            mContext: Context,
            PremiumID: String,
            PremiumName: String,
            PremiumTotal: String
        ) {
            if (getPref(this@PackageCartActivity, "SP_CUSTOMER_ID").isEmpty()) {
                // The premium item is cleared only if the ID matches the stored one. Otherwise the
                // cart is saved and reloaded unchanged.
                if (mOfflineCartDetails.premiumId == PremiumID) {
                    mOfflineCartDetails.premiumId = ""
                }
                savePref(this@PackageCartActivity, "SP_OFFLINE_CART", Gson().toJson(mOfflineCartDetails).toString())
                apiGetPackageCartList()
            } else {
                // Mirrors the package case, with an empty service group ID.
                apiRemoveCart("", PremiumID)
            }
        }
    }

    // Reloads the cart when a launched screen returns RESULT_OK
    private val openApplyCouponCodeActivity: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {

                    apiGetPackageCartList()

                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPackageCartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this@PackageCartActivity

        // Shows the list loader before the first response arrives.
        binding.loader.list.visibility = View.VISIBLE

        // Both lists use one column; package rows get 16dp spacing and premium rows none.
        setGridManagerSpacing(mContext, binding.rvCartList, 1, dpToPixel(mContext!!, 16f), false)
        setGridManagerSpacing(mContext, binding.rvPremiumCartList, 1, dpToPixel(mContext!!, 0f), false)

        binding.txtVehicleMakeName.text = getPref(this@PackageCartActivity, "SP_SELECTED_VEHICLE_MAKE_NAME")
        binding.txtVehicleModelName.text = getPref(this@PackageCartActivity, "SP_SELECTED_VEHICLE_MODEL_NAME")
        loadImage(getPref(this@PackageCartActivity, "SP_SELECTED_VEHICLE_IMAGE"), R.drawable.thumb_bike, binding.imgVehicle)

        apiGetPackageCartList()

        binding.swipeRefreshLayout.setOnRefreshListener {
            apiGetPackageCartList()
        }

        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            onBackPressed()
        }

        // Default coupon row title; the no-wallet branch of each successful load sets it again.
        binding.txtApplyCouponCodeTitle.text = getString(R.string.apply_coupon_or_app_name_money,
                getString(R.string.app_name))

        binding.toolbar.setOnMenuItemClickListener(this)

        binding.llAdditionalCharges.setOnClickListener(this)
        binding.txtBookNow.setOnClickListener(this)
        binding.btnCheckout.setOnClickListener(this)
        binding.llApplyCouponCode.setOnClickListener(this)
        binding.imgRemoveCouponCode.setOnClickListener(this)

    }

    /**
     * Hides the empty state, the details and the bottom bar while loading, so stale content is not
     * shown. On success exactly one of the empty state or the details with the bottom bar becomes
     * visible.
     */
    private fun apiGetPackageCartList() {

        binding.swipeRefreshLayout.isRefreshing = true
        binding.loader.list.visibility = View.VISIBLE

        binding.llCartDetails.visibility = View.GONE
        binding.llEmptyCart.visibility = View.GONE
        binding.llBottom.visibility = View.GONE

        mOfflineCartDetails = getOfflineCart(mContext)

        val instance = RetrofitBuilder.getInstance()
        // The same request is sent whether or not a customer ID is stored. It carries the model
        // ID, the offline package list as JSON, the stored promo ID, the offline premium ID and
        // the wallet type.
        val call = instance.getRetrofit(mContext!!).requestToGetOfflinePackageCartList(
                getPref(mContext!!, "SP_SELECTED_VEHICLE_MODEL_ID"),
                Gson().toJson(mOfflineCartDetails.packageList).toString().trim(),
                getPref(this@PackageCartActivity, "SP_PROMOCODE_ID"),
                mOfflineCartDetails.premiumId,
                getPref(this@PackageCartActivity, "SP_WALLET_TYPE"))
        call.enqueue(object : RetrofitCallback<PackageCartInfo>(mContext!!) {
            override fun onSuccess(body: PackageCartInfo) {

                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE

                mPackageCartInfo = body
                mAddressListInfo = body.address

                binding.txtEmptyCartDescription.text = mContext!!.getString(R.string.your_vehicle_service_is_just_a_click_away,
                        getSelectVehicle(this@PackageCartActivity))

                binding.txtCartTotal.text = currencyFormat(this@PackageCartActivity, body.cartTotal)
                binding.txtPayAmount.text = currencyFormat(this@PackageCartActivity, body.totalAmount)

                mCartAmount = body.totalAmount

                // The empty state appears only when both lists are empty. One premium item with no
                // packages still shows the details and the checkout bar.
                if (body.packageCartList.isEmpty() && body.premiumList.isEmpty()) {
                    binding.llEmptyCart.visibility = View.VISIBLE
                    binding.llCartDetails.visibility = View.GONE
                    binding.llBottom.visibility = View.GONE
                } else {
                    binding.llEmptyCart.visibility = View.GONE
                    binding.llCartDetails.visibility = View.VISIBLE
                    binding.llBottom.visibility = View.VISIBLE
                }

                with(binding.rvCartList) {
                    adapter = PackageCartAdapter(mContext, body.packageCartList, mOnCartChangeListener, true)
                }

                with(binding.rvPremiumCartList) {
                    adapter = PremiumCartAdapter(mContext, body.premiumList, mPremiumCartChangeListener, true)
                }

                // An empty offer title clears the stored promo ID. The next coupon-row tap then
                // opens the apply screen, and later requests send no promo.
                if (body.offerTitle.isEmpty()) {
                    savePref(this@PackageCartActivity, "SP_PROMOCODE_ID", "")
                }

                // The applied-coupon view depends on SP_WALLET_TYPE, not on the promo ID. It swaps
                // the apply icon for the remove icon and shows the total discount.
                if (getPref(this@PackageCartActivity, "SP_WALLET_TYPE").isNotEmpty()) {
                    binding.llApplyCouponCodeDetails.visibility = View.VISIBLE
                    binding.imgRemoveCouponCode.visibility = View.VISIBLE
                    binding.imgApplyCouponCode.visibility = View.GONE

                    binding.txtCouponCodeTitle.text = getString(R.string.total_discount)
                    binding.txtApplyCouponCodeTitle.text = body.offerTitle
                    binding.txtCouponCodeDiscount.text = currencyFormat(this@PackageCartActivity, body.totalDiscount)
                } else {
                    binding.llApplyCouponCodeDetails.visibility = View.GONE
                    binding.imgRemoveCouponCode.visibility = View.GONE
                    binding.imgApplyCouponCode.visibility = View.VISIBLE

                    binding.txtApplyCouponCodeTitle.text = getString(R.string.apply_coupon_or_app_name_money,
                            getString(R.string.app_name))
                }

            }

            // On failure only the empty state is shown; the details and bottom bar stay hidden
            // from the start of the request.
            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE

                binding.llEmptyCart.visibility = View.VISIBLE
            }

        })

    }

    override fun onClick(view: View?) {

        clickEffect(mContext)
        when (view) {
            binding.txtBookNow -> {

                onBackPressed()

            }
            binding.llApplyCouponCode -> {
                // The coupon row toggles. With no promo ID it opens the apply screen; with one, it
                // acts like tapping the remove icon.
                if (getPref(this@PackageCartActivity, "SP_PROMOCODE_ID").isEmpty()) {
                    openApplyCouponCodeActivity.launch(Intent(mContext, ApplyCouponCodeActivity::class.java))
                } else {
                    binding.imgRemoveCouponCode.performClick()
                }
            }
            binding.imgRemoveCouponCode -> {

                // Both keys are cleared before reloading. The request then sends no promo or
                // wallet type, and the success handler takes the no-coupon branch.
                savePref(this@PackageCartActivity, "SP_PROMOCODE_ID", "")
                savePref(this@PackageCartActivity, "SP_WALLET_TYPE", "")
                apiGetPackageCartList()

            }
            binding.btnCheckout -> {

                // Checkout goes step by step: login if no customer ID is stored, then the address
                // list if the server returned no address line, then time-slot selection.
                if (getPref(this@PackageCartActivity, "SP_CUSTOMER_ID").isEmpty()) {

                    val intent = Intent(mContext, LoginActivity::class.java)
                    intent.putExtra("SP_OFFLINE_CART", "SP_OFFLINE_CART")
                    openApplyCouponCodeActivity.launch(intent)

                } else if (mAddressListInfo.addressLine1.isEmpty()) {

                    // Address selection returns through the same launcher, so RESULT_OK reloads
                    // the cart and picks up the new address.
                    openApplyCouponCodeActivity.launch(Intent(mContext, AddressListActivity::class.java))

                } else {

                    val intent = Intent(mContext, TimeSlotSelectActivity::class.java)
                    intent.putExtra("CON_ADDRESS_ID", mAddressListInfo.customerAddressId)
                    // The full address is passed as JSON next to its ID.
                    intent.putExtra("CON_ADDRESS_INFO", Gson().toJson(mAddressListInfo))
                    openApplyCouponCodeActivity.launch(intent)

                }

            }
        }

    }

    //remove cart
    private fun apiRemoveCart(serviceGroupID: String, premiumID: String) {

        // Only the pull-to-refresh spinner shows here. The list loader appears when the follow-up
        // reload starts.
        binding.swipeRefreshLayout.isRefreshing = true

        val instance = RetrofitBuilder.getInstance()
        val call = instance.getRetrofit(mContext!!).requestToRemoveCart(
                serviceGroupID, premiumID)
        call.enqueue(object : RetrofitCallback<PackageCartInfo>(mContext!!) {
            override fun onSuccess(body: PackageCartInfo) {

                binding.swipeRefreshLayout.isRefreshing = false

                // The removal response body is not used; the screen is rebuilt from a fresh cart
                // request.
                apiGetPackageCartList()

            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                // On failure the cart is left as shown and the server message is displayed.
                errorDialog(mContext!!, message)
            }

        })

    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {

        // Only the help item opens a screen, but true is returned for every item, marking it
        // handled.
        if (item!!.itemId == R.id.menu_need_help) {
            startActivity(Intent(mContext!!, WebViewActivity::class.java))
        }

        return true

    }

    /**
     * Whether the user leaves by the toolbar arrow, the Book Now button or system back, the
     * activity finishes with RESULT_OK and an empty intent.
     */
    override fun onBackPressed() {

        val returnIntent = Intent()
        setResult(RESULT_OK, returnIntent)
        finish()

    }

}
