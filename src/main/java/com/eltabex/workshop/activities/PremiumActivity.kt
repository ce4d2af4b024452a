/*
 * Shows the premium plan for the vehicle model saved in preferences, with banner media, package
 * groups, a price card and FAQs. onCreate sets up the lists and calls apiGetPremiumDetails, which
 * also runs on pull-to-refresh and after a successful cart screen. When the details arrive, the
 * response is stored in mPremiumDetailsInfo, the adapters and prices are filled in, and FAQs are
 * requested. All cart buttons lead into the btnCheckout branch of onClick. That branch adds the
 * premium to the server cart when a customer id is saved, or to the offline cart preference when
 * none is, then reloads the details. If the premium is already added, it opens the cart screen
 * instead.
 */
package com.eltabex.workshop.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.adapters.dashboard.FAQsAdapter
import com.eltabex.workshop.adapters.premium.PremiumBannerAdapter
import com.eltabex.workshop.adapters.premium.PremiumGroupAdapter
import com.eltabex.workshop.databinding.ActivityPremiumBinding
import com.eltabex.workshop.helper.checkGreaterThan0
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.getOfflineCart
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.setGridManager
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.helper.setHorizontalWithNormalSpace
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.savePref
import com.eltabex.workshop.interfaces.CallbackFAQs
import com.eltabex.workshop.models.dashboard.FaqsInfo
import com.eltabex.workshop.models.dashboard.FaqsListInfo
import com.eltabex.workshop.models.offlineCart.OfflinePackageDetailsInfo
import com.eltabex.workshop.models.packageSection.PackageGroupInfo
import com.eltabex.workshop.models.packageSection.PackageListInfo
import com.eltabex.workshop.models.premium.PremiumDetailsInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback
import retrofit2.Call

/**
 * Serves as the click listener for the close and cart buttons, and as a toolbar menu listener that
 * opens help.
 */
class PremiumActivity : SupportActivity(), View.OnClickListener, Toolbar.OnMenuItemClickListener {

    private lateinit var binding: ActivityPremiumBinding
    private lateinit var mContext: Context

    private lateinit var mLinearLayoutManager: GridLayoutManager
    /**
     * Filled from the offline cart preference only when no customer id is saved; onClick writes
     * its premiumId and saves the whole object back.
     */
    private var mOfflineCartDetails = OfflinePackageDetailsInfo()
    /**
     * Replaced on each successful fetch; setPaymentDetails may set its premiumAdded to "1" for
     * guests before the buttons read it.
     */
    private var mPremiumDetailsInfo = PremiumDetailsInfo()
    private var mPackageGroupInfo = ArrayList<PackageGroupInfo>()
    /**
     * The same list instance is passed to FAQsAdapter, so toggling an item here changes what the
     * adapter shows on rebind.
     */
    private var mPackageFaqsListInfo = ArrayList<FaqsListInfo>()

    private val mCallbackFAQs = object : CallbackFAQs {
        override fun onClick(faqsListInfo: FaqsListInfo, position: Int) {
            // Flips only the tapped item's expanded flag, and notifyItemChanged rebinds only that
            // row.
            mPackageFaqsListInfo[position].expanded = !mPackageFaqsListInfo[position].expanded
            binding.rvFAQs.adapter?.notifyItemChanged(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this

        setGridManager(mContext, binding.rvPackageGroup, false)
        // The cast assumes setGridManager has installed a GridLayoutManager on rvPackageGroup; any
        // other manager would throw here.
        mLinearLayoutManager =
            binding.rvPackageGroup.layoutManager as GridLayoutManager

        setHorizontalWithNormalSpace(mContext, binding.rvMainBanner, false)
        setGridManagerSpacing(
            mContext,
            binding.rvFAQs,
            1,
            dpToPixel(mContext, 8f),
            false
        )

        // The first load; the swipe listener below repeats the same request.
        apiGetPremiumDetails()

        binding.swipeRefreshLayout.setOnRefreshListener {
            apiGetPremiumDetails()
        }

        // Show the bottom price bar only while the main price card is scrolled out of view
        binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            // When the list price is not above zero the price card is hidden, so the bottom bar is
            // left in its current state.
            if (mPremiumDetailsInfo.premiumModelPrice.checkGreaterThan0()) {
                val isVisible =
                    binding.nestedScrollView.isViewVisibleInScrollView(binding.llPriceDetails)
                binding.llBottomPriceDetails.visibility = if (isVisible) View.GONE else View.VISIBLE
            }
        }

        binding.btnAddToCart.setOnClickListener(this)
        binding.btnCheckout.setOnClickListener(this)
        binding.btnBottomAddToCart.setOnClickListener(this)
        binding.btnBottomCheckout.setOnClickListener(this)
        binding.imgClose.setOnClickListener(this)
    }

    /**
     * getDrawingRect on the scroll view gives its visible area in its own coordinates, including
     * the scroll offset. The target's rect is then mapped into those coordinates, so any overlap
     * counts as visible. Example: scrolled to y 600 with height 800, the bounds are 600..1400. A
     * card at 100..400 does not intersect, so the bottom bar is shown.
     */
    private fun NestedScrollView.isViewVisibleInScrollView(targetView: View): Boolean {
        val scrollBounds = Rect()
        this.getDrawingRect(scrollBounds)
        val targetViewLocation = Rect()
        targetView.getDrawingRect(targetViewLocation)
        this.offsetDescendantRectToMyCoords(targetView, targetViewLocation)
        return Rect.intersects(scrollBounds, targetViewLocation)
    }

    // -------------------------
    // API
    // -------------------------
    private fun apiGetPremiumDetails() {
        val swipeRefreshLayout = binding.swipeRefreshLayout
        // The spinner is turned off in both callbacks.
        swipeRefreshLayout.isRefreshing = true
        val call: Call<PremiumDetailsInfo> =
            RetrofitBuilder.getInstance().getRetrofit(mContext)
                .requestToGetPremiumDetails(getPref(mContext, "SP_SELECTED_VEHICLE_MODEL_ID"))

        call.enqueue(object : RetrofitCallback<PremiumDetailsInfo>(mContext) {
                override fun onSuccess(body: PremiumDetailsInfo) {
                    swipeRefreshLayout.isRefreshing = false
                    // The body becomes the shared details object, so changes made later by
                    // setPaymentDetails also appear in body.
                    mPremiumDetailsInfo = body
                    mPackageGroupInfo = body.packageSectionData
                    setAdapter()
                    // Must run before the visibility lines below. For a guest whose offline cart
                    // premiumId matches, it sets premiumAdded to "1", so Checkout shows instead of
                    // Add to cart.
                    setPaymentDetails()
                    // Requested after the details are stored so the FAQ title can use
                    // mPremiumDetailsInfo.title.
                    apiGetFAQsList()
                    // Any premiumAdded value other than "1" shows the add buttons; "1" shows the
                    // checkout buttons in both bars.
                    binding.btnAddToCart.visibility = if (body.premiumAdded != "1") View.VISIBLE else View.GONE
                    binding.btnCheckout.visibility = if (body.premiumAdded == "1") View.VISIBLE else View.GONE
                    binding.btnBottomAddToCart.visibility = if (body.premiumAdded != "1") View.VISIBLE else View.GONE
                    binding.btnBottomCheckout.visibility = if (body.premiumAdded != "1") View.GONE else View.VISIBLE
                }

                override fun onFail(message: String, responseCode: Int) {
                    swipeRefreshLayout.isRefreshing = false
                    mContext.errorDialog(message)
                }
            })
    }

    private fun setPaymentDetails() {
        // The price card appears only when the list price passes checkGreaterThan0, which also
        // gates the bottom bar in the scroll listener.
        binding.llPriceDetails.visibility =
            if (mPremiumDetailsInfo.premiumModelPrice.checkGreaterThan0())
                View.VISIBLE
            else
                View.GONE

        // An empty saved customer id is treated as a guest, whose cart state comes from the
        // offline cart preference.
        if (getPref(mContext, "SP_CUSTOMER_ID").isEmpty()) {
            mOfflineCartDetails = getOfflineCart(mContext)
            if (mPremiumDetailsInfo.premiumId == mOfflineCartDetails.premiumId) {
                mPremiumDetailsInfo.premiumAdded = "1"
            }
            binding.txtPrice.text =
                mContext.currencyFormat(mPremiumDetailsInfo.priceTotalAfterDiscount)
            binding.txtBottomPrice.text =
                mContext.currencyFormat(mPremiumDetailsInfo.priceTotalAfterDiscount)
        } else {
            binding.txtPrice.text =
                mContext.currencyFormat(mPremiumDetailsInfo.priceTotalAfterDiscount)
            binding.txtBottomPrice.text =
                mContext.currencyFormat(mPremiumDetailsInfo.priceTotalAfterDiscount)
        }

        // The two price strings are compared as text. When they are equal there is no discount, so
        // the strike and save labels are hidden in both bars.
        if (mPremiumDetailsInfo.priceTotalAfterDiscount == mPremiumDetailsInfo.premiumModelPrice) {
            binding.txtStrikePrice.visibility = View.GONE
            binding.txtDiscountPrice.visibility = View.GONE
            binding.txtBottomStrikePrice.visibility = View.GONE
            binding.txtBottomDiscountPrice.visibility = View.GONE
        } else {
            binding.txtStrikePrice.text =
                mContext.currencyFormat(mPremiumDetailsInfo.premiumModelPrice)
            binding.txtBottomStrikePrice.text =
                mContext.currencyFormat(mPremiumDetailsInfo.premiumModelPrice)
            binding.txtDiscountPrice.text = "SAVE " + mContext.currencyFormat(
                mPremiumDetailsInfo.discountAmount
            )
            binding.txtBottomDiscountPrice.text = "SAVE " + mContext.currencyFormat(
                mPremiumDetailsInfo.discountAmount
            )
            // Adding the flag with "or" keeps the view's existing paint flags while striking
            // through the list price.
            binding.txtStrikePrice.paintFlags =
                binding.txtStrikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.txtBottomStrikePrice.paintFlags =
                binding.txtStrikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Even with a discount, the strike and save labels need a non-empty list price above
            // zero.
            if (mPremiumDetailsInfo.premiumModelPrice.isNotEmpty() && mPremiumDetailsInfo.premiumModelPrice.checkGreaterThan0()) {
                binding.txtStrikePrice.visibility = View.VISIBLE
                binding.txtDiscountPrice.visibility = View.VISIBLE
                binding.txtBottomStrikePrice.visibility = View.VISIBLE
                binding.txtBottomDiscountPrice.visibility = View.VISIBLE
            } else {
                binding.txtStrikePrice.visibility = View.GONE
                binding.txtDiscountPrice.visibility = View.GONE
                binding.txtBottomStrikePrice.visibility = View.GONE
                binding.txtBottomDiscountPrice.visibility = View.GONE
            }
        }
    }

    private fun setAdapter() {
        // Hides the group list when the response has no package sections; the adapter is still
        // replaced either way.
        binding.rvPackageGroup.visibility =
            if (mPackageGroupInfo.isNotEmpty()) View.VISIBLE else View.GONE

        binding.rvMainBanner.adapter =
            PremiumBannerAdapter(mContext, mPremiumDetailsInfo.premiumMedia)

        binding.rvPackageGroup.adapter =
            PremiumGroupAdapter(
                mContext,
                mPackageGroupInfo
            )
    }

    /**
     * Asks for FAQs of the "PREMIUM" kind. Results are only shown, and collapse state resets
     * because a new adapter is built each time.
     */
    private fun apiGetFAQsList() {
        val call: Call<FaqsInfo> =
            RetrofitBuilder.getInstance().getRetrofit(mContext).requestToGetFaqsPremium("PREMIUM")
        call.enqueue(object : RetrofitCallback<FaqsInfo>(mContext) {
                override fun onSuccess(body: FaqsInfo) {
                    binding.llFAQs.visibility = View.VISIBLE
                    mPackageFaqsListInfo = body.list
                    // The final visibility depends on whether the returned list is empty, which
                    // overrides the line above.
                    binding.llFAQs.visibility =
                        if (mPackageFaqsListInfo.isEmpty()) View.GONE else View.VISIBLE
                    binding.txtFaqsTitle.text = "FAQs on ${mPremiumDetailsInfo.title}"
                    binding.rvFAQs.adapter =
                        FAQsAdapter(
                            mContext,
                            mPackageFaqsListInfo,
                            mCallbackFAQs
                        )
                }

                // A failure is ignored, so the FAQ section keeps whatever state it had before.
                override fun onFail(message: String, responseCode: Int) {}
            })
    }

    // -------------------------
    // Check Out
    // -------------------------
    private val openCartActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Details are reloaded only when the cart screen reports RESULT_OK, so cart changes
            // are reflected in the buttons.
            if (it.resultCode == Activity.RESULT_OK) {
                apiGetPremiumDetails()
            }
        }

    override fun onClick(p0: View?) {
        mContext.clickEffect()
        // Views are matched by identity against the binding's buttons.
        when (p0) {
            binding.imgClose -> onBackPressed()
            binding.btnCheckout -> {
                // Only an exact "0" takes the add path; any other value, including "1", opens the
                // cart screen.
                if (mPremiumDetailsInfo.premiumAdded == "0") {
                    if (getPref(this, "SP_CUSTOMER_ID").isNotEmpty()) {
                        apiAddToCart()
                    } else {
                        // An empty premiumId is stored as "0" in the offline cart.
                        if (mPremiumDetailsInfo.premiumId.isEmpty())
                            mOfflineCartDetails.premiumId = "0"
                        else
                            mOfflineCartDetails.premiumId = mPremiumDetailsInfo.premiumId
                        // The whole offline cart is saved as JSON. The reload then reads it back
                        // in setPaymentDetails and marks premiumAdded as "1" when the ids match.
                        savePref(mContext, "SP_OFFLINE_CART", Gson().toJson(mOfflineCartDetails))
                        apiGetPremiumDetails()
                    }
                } else {
                    openCartActivity.launch(
                        Intent(
                            mContext,
                            PackageCartActivity::class.java
                        )
                    )
                }
            }
            binding.btnAddToCart -> {
                // The three other cart buttons reuse btnCheckout's click, so the add-or-open
                // decision lives in one branch.
                binding.btnCheckout.performClick()
            }
            binding.btnBottomCheckout -> {
                binding.btnCheckout.performClick()
            }
            binding.btnBottomAddToCart -> {
                binding.btnCheckout.performClick()
            }
        }
    }

    /**
     * Sends the saved vehicle model id, two empty strings and the premium id. On success the
     * details are reloaded, so premiumAdded comes from the server.
     */
    private fun apiAddToCart() {
        val swipeRefreshLayout = binding.swipeRefreshLayout
        swipeRefreshLayout.isRefreshing = true
        val call: Call<PackageListInfo> =
            RetrofitBuilder.getInstance().getRetrofit(mContext).requestToAddToCart(
                getPref(mContext, "SP_SELECTED_VEHICLE_MODEL_ID"),
                "",
                "",
                mPremiumDetailsInfo.premiumId
            )

        call.enqueue(object : RetrofitCallback<PackageListInfo>(mContext) {
                override fun onSuccess(body: PackageListInfo) {
                    swipeRefreshLayout.isRefreshing = false
                    apiGetPremiumDetails()
                }

                // Failure stops the spinner and shows the message: nothing is reloaded, so the
                // buttons stay unchanged.
                override fun onFail(message: String, responseCode: Int) {
                    swipeRefreshLayout.isRefreshing = false
                    mContext.errorDialog(message)
                }
            })
    }


    /*
    * Menu button Events
    * */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // item!! throws if a null item is passed. Every item returns true, but only menu_need_help
        // starts the web view.
        if (item!!.itemId == R.id.menu_need_help) startActivity(Intent(mContext, WebViewActivity::class.java))
        return true
    }

    override fun onBackPressed() {
        // Always reports RESULT_OK with an empty intent before finishing, including when imgClose
        // is tapped.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
}
