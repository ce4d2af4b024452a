/*
 * A dialog for one recommended package lets the user pick one spare part option, shows the
 * resulting price and adds the package to the cart. The package, the offline cart snapshot, the
 * names and the save callback all come in through the constructor; setupFragment runs once the
 * view exists and marks the initial selection, and setSubServiceOption redraws the list and total
 * after every change. apiAddToCart either rewrites the offline cart stored in preferences or calls
 * the server, depending on whether a customer id is saved, and then reports through CallbackSaved.
 * The selection state lives in the isSelected flags of the shared spare part list.
 */
package com.eltabex.workshop.fragmentAddToCart

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.SupportDialogFragment
import com.eltabex.workshop.adapters.packageSection.PackageListRecommendedServicesAdapter
import com.eltabex.workshop.databinding.RecommendedFragmentDialogPackageDetailsBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.savePref
import com.eltabex.workshop.helper.setDecimal
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.interfaces.CallbackPackageListRecommendedService
import com.eltabex.workshop.interfaces.CallbackSaved
import com.eltabex.workshop.models.offlineCart.OfflinePackageDetailsInfo
import com.eltabex.workshop.models.offlineCart.OfflinePackageList
import com.eltabex.workshop.models.packageSection.PackageListInfo
import com.eltabex.workshop.models.packageSection.SparePartsGroupListInfo
import com.eltabex.workshop.retrofit.ApiEndpointInterface
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback
import java.math.BigDecimal
import java.math.RoundingMode
import retrofit2.Call

class PackageListRecommendedDialogFragment(
    private val mPackageListInfo: PackageListInfo,
    private val mOfflineCartDetails: OfflinePackageDetailsInfo,
    private val mServiceName: String,
    private val mServiceGroupId: String,
    private val callbackSaved: CallbackSaved?
) : SupportDialogFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and read with !! everywhere else, so no other method may run before the
     * view is created.
     */
    private var mContext: Context? = null
    private lateinit var binding: RecommendedFragmentDialogPackageDetailsBinding
    /**
     * Replaced in setupFragment by the package's own list, so changing isSelected flags here also
     * changes mPackageListInfo.sparePartGroupData.
     */
    private var mSparePartsGroupListInfo: ArrayList<SparePartsGroupListInfo> = arrayListOf()
    private lateinit var mLinearLayoutManager: GridLayoutManager
    private var mSparePartsId = ""
    /**
     * Price values are kept as strings and turned into BigDecimal only when the total is computed;
     * empty strings are treated as "0" there.
     */
    private var mPackageTotalPrice = ""
    private var mMinSparePartPrice = ""

    override fun onStart() {
        super.onStart()
        // The dialog can be absent when the fragment is not shown as a dialog, so the animation is
        // only set when one exists.
        val dialog: Dialog = dialog ?: return
        dialog.window!!.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The host must be a SupportActivity, or this cast throws before the view is inflated.
        mContext = requireContext() as SupportActivity
        binding = RecommendedFragmentDialogPackageDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup Fragment
        setupFragment()
    }

    private fun setupFragment() {

        binding.toolbar.title = mServiceName
        binding.toolbar.subtitle = mPackageListInfo.sparePartGroupName
        mPackageTotalPrice = mPackageListInfo.price
        mSparePartsGroupListInfo = mPackageListInfo.sparePartGroupData
        mMinSparePartPrice = mPackageListInfo.minSparePartPrice
        if (mSparePartsGroupListInfo.isNotEmpty()) {
            for (i in 0 until mSparePartsGroupListInfo.size) {
                // Every option is cleared first so only the one matching minSparePartId starts
                // selected. If none matches, the package's minimum price is still used for the
                // total.
                mSparePartsGroupListInfo[i].isSelected = false
                if (mPackageListInfo.minSparePartId == mSparePartsGroupListInfo[i].sparePartId) {
                    mSparePartsGroupListInfo[i].isSelected = true
                    mSparePartsId = mSparePartsGroupListInfo[i].sparePartId
                }
            }
        } else {
            // A package with no spare part options needs no choice, so it is added to the cart at
            // once; in offline mode this also dismisses the dialog before the rest of the setup
            // runs.
            apiAddToCart(mServiceGroupId, "", "", "")
        }

        setGridManagerSpacing(mContext, binding.rvList, 1, 26, false)
        val linearLayoutParams = binding.rvList.layoutManager
        // The cast assumes the RecyclerView already has a GridLayoutManager at this point, for
        // example from its layout or from the spacing helper.
        mLinearLayoutManager = linearLayoutParams as GridLayoutManager

        setSubServiceOption()

        binding.llSubServiceAddToCart.setOnClickListener {
            clickEffect(mContext)
            // Sends one request per selected option; selection is set by matching sparePartId, so
            // normally only one item is flagged.
            for (i in 0 until mSparePartsGroupListInfo.size) {
                if (mSparePartsGroupListInfo[i].isSelected) {
                    apiAddToCart(
                        mServiceGroupId,
                        mSparePartsGroupListInfo[i].sparePartId,
                        mSparePartsGroupListInfo[i].price,
                        mSparePartsGroupListInfo[i].mainPrice
                    )
                }
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            dismiss()
        }
    }

    private fun setSubServiceOption() {
        val mSparePartsInfoAdapter: PackageListRecommendedServicesAdapter
        // A new adapter is built on every call, so the list redraws from the current isSelected
        // flags.
        mSparePartsInfoAdapter = PackageListRecommendedServicesAdapter(
            mContext, mSparePartsGroupListInfo, mCallbackPackageListRecommendedService
        )
        binding.rvList.adapter = mSparePartsInfoAdapter
        // Checking the package's list works the same as checking mSparePartsGroupListInfo, because
        // both names point to the same list.
        if (mPackageListInfo.sparePartGroupData.isEmpty()) {
            // Without options the total is the bare package price.
            binding.txtSubServiceTotalPrice.text = currencyFormat(mContext!!, mPackageTotalPrice)
        } else {
            for (i in mSparePartsGroupListInfo.indices) {
                if (mSparePartsGroupListInfo[i].isSelected) {
                    if (mPackageTotalPrice.isEmpty()) {
                        mPackageTotalPrice = "0"
                    }
                    var price = mSparePartsGroupListInfo[i].price
                    if (price.isEmpty()) {
                        price = "0"
                    }
                    // Example: package "100", selected part "30" and minimum part "20" give 100 +
                    // 30 − 20 = 110, scaled to the app's decimal count with HALF_EVEN rounding.
                    val packagePrice = BigDecimal(mPackageTotalPrice)
                    val selectedPartPrice = BigDecimal(price)
                    val priceWithPart = packagePrice.add(selectedPartPrice)
                    if (mMinSparePartPrice.isEmpty()) {
                        mMinSparePartPrice = "0"
                    }

                    // Total shown is package price plus selected part, minus the cheapest part already included
                    val mAddPrice: BigDecimal = try {
                        val defaultPrice = BigDecimal(mMinSparePartPrice)
                        val adjustedTotal = priceWithPart.subtract(defaultPrice)
                        adjustedTotal.setScale(mContext!!.setDecimal(), RoundingMode.HALF_EVEN)
                    } catch (e: Exception) {
                        // A failure inside this block, such as a minimum price that is not a
                        // number, shows a total of 0 rather than closing the dialog.
                        BigDecimal("0")
                    }
                    binding.txtSubServiceTotalPrice.text =
                        currencyFormat(mContext!!, mAddPrice.toString())
                }
            }
        }
    }

    private fun apiAddToCart(
        mServiceGroupId: String,
        sparePartId: String,
        sparePartPrice: String,
        sparePartMainPrice: String
    ) {
        // An empty customer id selects offline mode, where the cart is kept only in preferences.
        if (mContext!!.getPref("SP_CUSTOMER_ID").isEmpty()) {
            var position = -1
            // The loop keeps the last index whose group id matches, so only that entry is replaced
            // when several share the id.
            for (i in 0 until mOfflineCartDetails.packageList.size) {
                if (mOfflineCartDetails.packageList[i].serviceGroupId == mServiceGroupId) {
                    position = i
                }
            }
            if (position != -1) {
                mOfflineCartDetails.packageList.removeAt(position)
            }
            // Missing ids and prices are stored as "0" so the saved entry never holds empty
            // values.
            val mOrderDetailsPackageList = OfflinePackageList()
            mOrderDetailsPackageList.serviceGroupId = mServiceGroupId
            mOrderDetailsPackageList.rowid = ""
            if (sparePartId.isNotEmpty()) {
                mOrderDetailsPackageList.sparePartId = sparePartId
            } else {
                mOrderDetailsPackageList.sparePartId = "0"
            }
            if (sparePartPrice.isNotEmpty()) {
                mOrderDetailsPackageList.sparePartTotal = sparePartPrice
            } else {
                mOrderDetailsPackageList.sparePartTotal = "0"
            }
            if (sparePartMainPrice.isNotEmpty()) {
                mOrderDetailsPackageList.sparePartMainTotal = sparePartMainPrice
            } else {
                mOrderDetailsPackageList.sparePartMainTotal = "0"
            }
            mOfflineCartDetails.packageList.add(mOrderDetailsPackageList)
            // The whole cart snapshot, including entries for other groups, is written back as JSON
            // under one key.
            mContext!!.savePref("SP_OFFLINE_CART", Gson().toJson(mOfflineCartDetails).toString())
            callbackSaved!!.onSaved()
            this.dismiss()
        } else {
            // The refresh spinner acts as a busy indicator until the request ends.
            binding.swipeRefreshLayout.isRefreshing = true
            val retrofit: ApiEndpointInterface = RetrofitBuilder.getInstance().getRetrofit(mContext)
            // Only the vehicle model, the group and the spare part id are sent; the prices passed
            // to this method are used only by the offline branch.
            val call: Call<PackageListInfo> = retrofit
                .requestToAddToCart(
                    mContext!!.getPref("SP_SELECTED_VEHICLE_MODEL_ID"),
                    mServiceGroupId,
                    sparePartId,
                    ""
                )
            call.enqueue(object : RetrofitCallback<PackageListInfo>(mContext!!) {
                override fun onSuccess(body: PackageListInfo) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    callbackSaved!!.onSaved()
                    this@PackageListRecommendedDialogFragment.dismiss()
                }

                // On failure the error is shown and the caller is still notified, but the dialog
                // stays open so the user can retry.
                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    mContext!!.errorDialog(message)
                    callbackSaved!!.onSaved()
                }
            })
        }
    }

    private val mCallbackPackageListRecommendedService = object : CallbackPackageListRecommendedService {
        override fun onSelected(sparePartsGroupListInfo: SparePartsGroupListInfo) {
            // Selection is exclusive: every option is re-flagged by comparing ids, then the list
            // and total are rebuilt.
            mSparePartsId = sparePartsGroupListInfo.sparePartId
            var i = 0
            while (i < mSparePartsGroupListInfo.size) {
                mSparePartsGroupListInfo[i].isSelected =
                    mSparePartsGroupListInfo[i].sparePartId == sparePartsGroupListInfo.sparePartId
                i++
            }
            setSubServiceOption()
        }
    }

    override fun onClick(p0: View?) {
        // Only plays the click effect; the buttons have their own listeners set in setupFragment.
        clickEffect(mContext)
    }

    val handler = Handler(Looper.getMainLooper())
}
