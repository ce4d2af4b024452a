/*
 * Screen where the user applies a promo code or their wallet money to the offline cart. On open
 * and on each swipe refresh, it sends the cart's package list (read from the "SP_OFFLINE_CART"
 * preference) and the selected vehicle model id to fetch offers and the wallet balance, then fills
 * the list. A code typed in or tapped in the list is sent with the same cart data. On success, the
 * returned wallet flag and promocode id are saved with wallet type "1", and the screen finishes
 * with RESULT_OK. The wallet button instead saves wallet type "2" and finishes without a network
 * call.
 */
package com.eltabex.workshop.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.adapters.CouponCodeListAdapter
import com.eltabex.workshop.adapters.ItemNotFoundAdapter
import com.eltabex.workshop.databinding.ActivityApplyCouponCodeBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.savePref
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.helper.shakeAnimation
import com.eltabex.workshop.interfaces.CouponCodeApplyListener
import com.eltabex.workshop.models.offlineCart.OfflinePackageDetailsInfo
import com.eltabex.workshop.models.promocode.OfferDetailsInfo
import com.eltabex.workshop.models.promocode.UseWalletInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

import java.lang.reflect.Type
import java.math.BigDecimal

class ApplyCouponCodeActivity : SupportActivity(), View.OnClickListener, Toolbar.OnMenuItemClickListener {

  private lateinit var binding: ActivityApplyCouponCodeBinding
  /**
   * Set to this in onCreate and force-unwrapped by later calls, so those calls must not run before
   * onCreate.
   */
  private var mContext: Context? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityApplyCouponCodeBinding.inflate(layoutInflater)
    setContentView(binding.root)
    mContext = this

    setGridManagerSpacing(
      mContext, binding.rvCouponCodeList,
      1,
      dpToPixel(mContext!!, 16f),
      false
    )
    // The first load reuses the swipe spinner, which the API method turns on itself.
    apiGetCouponCodeDetails()

    // Swipe Refresh
    binding.swipeRefreshLayout.setOnRefreshListener {
      apiGetCouponCodeDetails()
    }

    binding.toolbar.setNavigationOnClickListener {
      mContext.clickEffect()
      onBackPressed()
    }
    binding.txtApply.setOnClickListener(this)
    binding.txtWalletApply.setOnClickListener(this)

    binding.toolbar.setOnMenuItemClickListener(this)
  }

  private fun apiGetCouponCodeDetails() {
    // Turned on here so the first load and a pull-to-refresh share one indicator; both callbacks
    // turn it off again.
    binding.swipeRefreshLayout.isRefreshing = true
    val type: Type = object : TypeToken<OfflinePackageDetailsInfo?>() {}.type
    var mOfflinePackageInfo = OfflinePackageDetailsInfo()
    // With no saved cart, a blank OfflinePackageDetailsInfo is used, so its default packageList is
    // what gets serialized.
    if (getPref("SP_OFFLINE_CART").isNotEmpty()) {
      mOfflinePackageInfo =
        Gson().fromJson(getPref("SP_OFFLINE_CART"), type)
    }
    // The package list goes to the server as a JSON string, not as a structured object.
    val call = RetrofitBuilder.getInstance().getRetrofit(mContext).requestToGetOfferDetails(
      Gson().toJson(mOfflinePackageInfo.packageList).toString(),
      mContext!!.getPref("SP_SELECTED_VEHICLE_MODEL_ID")
    )
    call.enqueue(object : RetrofitCallback<OfferDetailsInfo>(mContext!!) {
      override fun onSuccess(body: OfferDetailsInfo) {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.toolbar.title =
          getString(R.string.apply_coupon_or_app_name_money, getString(R.string.app_name))
        binding.txtTitleAppMoney.text =
          getString(R.string.app_name_money, getString(R.string.app_name))
        // The wallet section only appears when a customer id is stored.
        binding.llAppMoney.isVisible =
          (getPref("SP_CUSTOMER_ID").isNotEmpty())
        // The wallet button needs a balance strictly above zero; BigDecimal comparison ignores
        // scale, so "0.00" still hides it.
        binding.txtWalletApply.isVisible =
          body.walletBalance.toBigDecimal() > BigDecimal.valueOf(0)
        binding.txtWalletBalance.text = currencyFormat(body.walletBalance)

        // promocodeList is force-unwrapped; an empty list shows the not-found adapter instead of
        // the coupon adapter.
        if (body.promocodeList!!.isEmpty()) {
          binding.rvCouponCodeList.adapter = ItemNotFoundAdapter(mContext!!)
        } else {
          binding.rvCouponCodeList.adapter =
            CouponCodeListAdapter(mContext, body.promocodeList!!, mCouponCodeApplyListener, false)
        }
      }

      override fun onFail(message: String, responseCode: Int) {
        binding.swipeRefreshLayout.isRefreshing = false
        mContext!!.errorDialog(message)
        // On failure the coupon list section is hidden, not left empty.
        binding.llCouponCodeList.visibility = View.GONE
      }
    })
  }

  private fun apiApplyPromoCode(promoCode: String) {
    binding.swipeRefreshLayout.isRefreshing = true
    val type: Type = object : TypeToken<OfflinePackageDetailsInfo?>() {}.type
    var mOfflinePackageInfo = OfflinePackageDetailsInfo()
    if (getPref("SP_OFFLINE_CART").isNotEmpty()) {
      mOfflinePackageInfo =
        Gson().fromJson(getPref("SP_OFFLINE_CART"), type)
    }
    // Unlike the offers request, applying also sends the cart's premiumId.
    val call = RetrofitBuilder.getInstance().getRetrofit(mContext).requestToApplyPromocode(
      promoCode, Gson().toJson(mOfflinePackageInfo.packageList).toString(),
      mContext!!.getPref("SP_SELECTED_VEHICLE_MODEL_ID"), mOfflinePackageInfo.premiumId
    )
    call.enqueue(object : RetrofitCallback<UseWalletInfo>(mContext!!) {
      override fun onSuccess(body: UseWalletInfo) {
        binding.swipeRefreshLayout.isRefreshing = false
        Toast.makeText(
          mContext,
          getString(R.string.coupon_code_applied_successfully),
          Toast.LENGTH_LONG
        ).show()
        savePref(
          "SP_USE_WALLET",
          body.useWallet
        )
        savePref(
          "SP_PROMOCODE_ID",
          body.promocodeId
        )
        // Wallet type "1" marks the coupon path, set apart from the "2" the wallet button saves.
        savePref("SP_WALLET_TYPE", "1")
        val returnIntent = Intent()
        // The result intent carries no extras; the outcome reaches the caller only through the
        // saved preferences.
        setResult(RESULT_OK, returnIntent)
        finish()
      }

      override fun onFail(message: String, responseCode: Int) {
        binding.swipeRefreshLayout.isRefreshing = false

        mContext!!.errorDialog(message)
      }
    })
  }

  override fun onClick(v: View?) {
    mContext.clickEffect()
    when (v) {
      binding.txtApply -> {
        // Blank or whitespace-only input shakes the field instead of calling the API; the trimmed
        // text is what gets sent.
        if ((binding.etEnterCouponCode.text.toString().trim().isEmpty())) {
          mContext.shakeAnimation(binding.llCouponCode)
        } else {
          apiApplyPromoCode(binding.etEnterCouponCode.text.toString().trim())
        }
      }
      binding.txtWalletApply -> {
        Toast.makeText(
          mContext,
          getString(R.string.wallet_applied_successfully),
          Toast.LENGTH_LONG
        ).show()
        // The wallet path makes no request and leaves SP_USE_WALLET and SP_PROMOCODE_ID as they
        // were.
        savePref("SP_WALLET_TYPE", "2")
        val returnIntent = Intent()
        setResult(RESULT_OK, returnIntent)
        finish()
      }

    }
  }

  /**
   * Taps on list items come here and follow the same apply path as a typed code.
   */
  private val mCouponCodeApplyListener: CouponCodeApplyListener = object : CouponCodeApplyListener {
    override fun onClicked(promocode: String) {
      apiApplyPromoCode(promocode)
    }

  }

  override fun onMenuItemClick(item: MenuItem?): Boolean {
    when (item!!.itemId) {
      R.id.menu_need_help -> startActivity(Intent(mContext!!, WebViewActivity::class.java))
    }
    // Returns true for every item, so ids other than the help entry are consumed as well.
    return true
  }
}
