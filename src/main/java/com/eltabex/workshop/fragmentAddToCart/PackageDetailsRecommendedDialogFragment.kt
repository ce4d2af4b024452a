/*
 * Shows a dialog listing alternative spare parts for one service in a package, lets the user pick
 * one, shows the adjusted package total and adds the choice to the cart. onViewCreated preselects
 * a part from the offline cart, from the passed-in part id, or from the group's cheapest part, and
 * then draws the list through setSubServiceOption. The selection callback redraws the list and
 * total whenever the user taps a row. apiAddToCart either rewrites the offline cart stored in
 * preferences when no customer id is saved, or sends the choice to the server. On success, both
 * paths report the part id through the add-to-cart callback and dismiss.
 */
package com.eltabex.workshop.fragmentAddToCart

import android.annotation.SuppressLint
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
import com.eltabex.workshop.adapters.packageDetails.RecommendedServicesAdapter
import com.eltabex.workshop.databinding.RecommendedFragmentDialogPackageDetailsBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.savePref
import com.eltabex.workshop.helper.setDecimal
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.interfaces.CallbackRecommendedService
import com.eltabex.workshop.interfaces.CallbackServiceAddToCart
import com.eltabex.workshop.models.offlineCart.OfflinePackageDetailsInfo
import com.eltabex.workshop.models.offlineCart.OfflinePackageList
import com.eltabex.workshop.models.packageDetails.PackageDetailsInfo
import com.eltabex.workshop.models.packageDetails.ServiceSparePartsGroupListInfo
import com.eltabex.workshop.models.packageDetails.SparePartGroupInfo
import com.eltabex.workshop.models.packageSection.PackageListInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * mOfflineCartDetails is changed in place and saved again by apiAddToCart, so the caller's object
 * reflects the new cart entry; mServiceGroupId is the key that links this service to its cart
 * entry.
 */
class PackageDetailsRecommendedDialogFragment(private val mSparePartGroupInfo: SparePartGroupInfo, private val mPackageDetailsInfo: PackageDetailsInfo, private val mOfflineCartDetails: OfflinePackageDetailsInfo, private val mServiceName: String, private var mServiceGroupId: String, private val mCallbackServiceAddToCart: CallbackServiceAddToCart?, private val mSparePartId: String) : SupportDialogFragment(),
    View.OnClickListener {
    private lateinit var binding: RecommendedFragmentDialogPackageDetailsBinding

    /**
     * Set in onCreateView; later code dereferences it with !!, so every method here assumes the
     * view has already been created.
     */
    private var mContext: Context? = null
    private var mLinearLayoutManager: GridLayoutManager? = null
    /**
     * Holds the list taken from mSparePartGroupInfo in onViewCreated; its isSelected flags are the
     * selection state read by the adapter, the total and the add-to-cart button.
     */
    private var mPackageSparePartGroup = ArrayList<ServiceSparePartsGroupListInfo>()
    private var mSparePartsId = ""
    private var mPackageTotalPrice = ""
    /**
     * Copied from the group only when a part is preselected; if it stays empty, the subtraction in
     * setSubServiceOption fails to parse and the displayed total falls back to 0.
     */
    private var mMinSparePartPrice = ""
    private var mOfflineServiceGroupId = ""
    private var mOfflineSparePartId = ""
    private var mOfflineSparePartPrice = ""

    val handler = Handler(Looper.getMainLooper())

    /**
     * Called by the adapter when a row is tapped; it keeps one selection by id and then rebuilds
     * the adapter and the total.
     */
    private val mCallbackRecommendedService: CallbackRecommendedService = object : CallbackRecommendedService {
        @SuppressLint("SetTextI18n")
        override fun onSelected(serviceSparePartsGroupListInfo: ServiceSparePartsGroupListInfo) {
            mSparePartsId = serviceSparePartsGroupListInfo.sparePartId

            // Matching by id rather than by index marks every row with the tapped id as selected
            // and clears all the others.
            for (i in mPackageSparePartGroup.indices) {
                mPackageSparePartGroup[i].isSelected = (mPackageSparePartGroup[i].sparePartId == serviceSparePartsGroupListInfo.sparePartId)
            }
            setSubServiceOption()
        }
    }


    override fun onClick(v: View?) {
        clickEffect(mContext)
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    /**
     * The animation is set here because the dialog window exists only once the dialog is created;
     * if no dialog is present, the method returns early.
     */
    override fun onStart() {
        super.onStart()
        val dialog: Dialog = dialog ?: return
        dialog.window!!.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws ClassCastException if the host is not a SupportActivity.
        mContext = requireContext() as SupportActivity
        binding = RecommendedFragmentDialogPackageDetailsBinding.inflate(inflater, container, false)

        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = mServiceName
        mPackageTotalPrice = mPackageDetailsInfo.price
        binding.toolbar.subtitle = mSparePartGroupInfo.title
        mPackageSparePartGroup = mSparePartGroupInfo.sparePartGroup
        // Preselection has three sources in this order: an offline cart entry for the same service
        // group, then an explicit mSparePartId, then the group's minSparePartId.
        if (mPackageSparePartGroup.isNotEmpty()) {
            for (i in mSparePartGroupInfo.sparePartGroup.indices) {
                if (mOfflineCartDetails.packageList.isNotEmpty()) {
                    for (j in mOfflineCartDetails.packageList.indices) {
                        // Only an entry for this service group counts: each part is first cleared
                        // and is selected again only if its id equals that entry's spare part id.
                        if (mOfflineCartDetails.packageList[j].serviceGroupId == mServiceGroupId) {
                            mOfflineServiceGroupId = mOfflineCartDetails.packageList[j].serviceGroupId
                            mSparePartGroupInfo.sparePartGroup[i].isSelected = false

                            if (mOfflineCartDetails.packageList[j].sparePartId == mSparePartGroupInfo.sparePartGroup[i].sparePartId) {
                                mOfflineSparePartPrice = mOfflineCartDetails.packageList[j].sparePartTotal
                                mSparePartGroupInfo.sparePartGroup[i].isSelected = true
                                mSparePartsId = mSparePartGroupInfo.sparePartGroup[i].sparePartId
                                mMinSparePartPrice = mSparePartGroupInfo.minSparePartPrice
                            }
                        }
                    }
                } else {
                    if (mSparePartId.isNotEmpty()) {
                        mSparePartGroupInfo.sparePartGroup[i].isSelected = false
                        if (mSparePartId == mSparePartGroupInfo.sparePartGroup[i].sparePartId) {
                            mSparePartGroupInfo.sparePartGroup[i].isSelected = true
                            mSparePartsId = mSparePartGroupInfo.sparePartGroup[i].sparePartId
                            mMinSparePartPrice = mSparePartGroupInfo.minSparePartPrice
                            // Example: a package price of 500, a minimum of 100 and a part price
                            // of 150 give 500 + 100 - 150 = 450, which is stored as the new
                            // package total.
                            val mPackageFinalTotal = try {
                                val packageTotal = BigDecimal(mPackageTotalPrice).add(BigDecimal(mMinSparePartPrice))
                                // The result is rounded to setDecimal(mContext) places with
                                // HALF_EVEN; any unparsable number makes the total 0.
                                packageTotal.subtract(BigDecimal(mSparePartGroupInfo.sparePartGroup[i].price)).setScale(setDecimal(mContext!!), RoundingMode.HALF_EVEN)
                            } catch (e: Exception) {
                                BigDecimal("0")
                            }
                            mPackageTotalPrice = mPackageFinalTotal.toString()
                        }
                    } else {
                        mSparePartGroupInfo.sparePartGroup[i].isSelected = false
                        // With no cart entry and no passed id, the cheapest part named by the
                        // group is selected by default.
                        if (mSparePartGroupInfo.minSparePartId == mSparePartGroupInfo.sparePartGroup[i].sparePartId) {
                            mSparePartGroupInfo.sparePartGroup[i].isSelected = true
                            mSparePartsId = mSparePartGroupInfo.sparePartGroup[i].sparePartId
                            mMinSparePartPrice = mSparePartGroupInfo.minSparePartPrice
                        }
                    }

                }
            }
        } else {
            // If there are no alternatives, the service is added at once with empty part data, and
            // apiAddToCart dismisses the dialog.
            apiAddToCart(mServiceGroupId, "", "", "")
        }


        // The list uses a single-span grid; the cast on the next line expects the RecyclerView's
        // manager to be a GridLayoutManager.
        setGridManagerSpacing(mContext, binding.rvList, 1, 26, false)
        mLinearLayoutManager = binding.rvList.layoutManager as GridLayoutManager

        setSubServiceOption()

        // apiAddToCart is called once for each selected row; if nothing is selected, a tap does
        // nothing.
        binding.llSubServiceAddToCart.setOnClickListener {
            clickEffect(mContext)

            for (i in mPackageSparePartGroup.indices) {
                if (mPackageSparePartGroup[i].isSelected) {
                    apiAddToCart(mServiceGroupId, mPackageSparePartGroup[i].sparePartId, mPackageSparePartGroup[i].price, mPackageSparePartGroup[i].mainPrice)
                }
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            dismiss()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setSubServiceOption() {
        // A new adapter is built on every call, so each selection change redraws the whole list.
        val adapter = RecommendedServicesAdapter(mContext, mPackageSparePartGroup, mCallbackRecommendedService, mSparePartGroupInfo.minSparePartPrice, mSparePartGroupInfo.minSparePartId)
        binding.rvList.adapter = adapter

        // An empty minimum price means no adjustment is made, so the shown total is just the
        // package price.
        if (mSparePartGroupInfo.minSparePartPrice.isEmpty()) {
            binding.txtSubServiceTotalPrice.text = currencyFormat(mContext!!, mPackageTotalPrice)

        } else {
            // Shown total = package total + selected price - minimum price; for example, 450 + 150
            // - 100 = 500. An empty price counts as 0.
            for (i in mPackageSparePartGroup.indices) {
                if (mPackageSparePartGroup[i].isSelected) {
                    if (mPackageTotalPrice.isEmpty()) {
                        mPackageTotalPrice = "0"
                    }
                    val finalPrice = mPackageSparePartGroup[i].price.ifEmpty { "0" }
                    val packageTotal = BigDecimal(mPackageTotalPrice).add(BigDecimal(finalPrice))
                    val packageFinalTotal = try {
                        packageTotal.subtract(BigDecimal(mMinSparePartPrice)).setScale(setDecimal(mContext!!), RoundingMode.HALF_EVEN)
                    } catch (e: Exception) {
                        BigDecimal("0")
                    }
                    binding.txtSubServiceTotalPrice.text = currencyFormat(mContext!!, packageFinalTotal.toPlainString())
                }
            }
        }

    }

    private fun apiAddToCart(mServiceGroupId: String, sparePartId: String, sparePartPrice: String, mainPrice: String) {

        // An empty SP_CUSTOMER_ID selects the offline cart path; otherwise the server is called.
        if (getPref(mContext!!, "SP_CUSTOMER_ID").isEmpty()) {

            // The loop keeps the last index whose service group matches, and only that one entry
            // is removed before the new one is added.
            var matchOfflinePosition = -1
            for (i in mOfflineCartDetails.packageList.indices) {
                if (mOfflineCartDetails.packageList[i].serviceGroupId == mServiceGroupId) {
                    matchOfflinePosition = i
                }
            }

            if (matchOfflinePosition != -1) {

                // Remove the item at the found index
                mOfflineCartDetails.packageList.removeAt(matchOfflinePosition)
            }

            // Empty part values are stored as "0", and rowid is left blank for offline entries.
            val offlinePackageList = OfflinePackageList()
            offlinePackageList.serviceGroupId = mServiceGroupId
            offlinePackageList.rowid = ""
            offlinePackageList.sparePartId = sparePartId.ifEmpty { "0" }
            offlinePackageList.sparePartTotal = sparePartPrice.ifEmpty { "0" }
            offlinePackageList.sparePartMainTotal = mainPrice.ifEmpty { "0" }
            mOfflineCartDetails.packageList.add(offlinePackageList)
            // The whole cart is serialized to JSON under SP_OFFLINE_CART, replacing the previously
            // saved copy.
            savePref(mContext!!, "SP_OFFLINE_CART", Gson().toJson(mOfflineCartDetails).toString())

            mCallbackServiceAddToCart!!.onSelected(sparePartId)

            dismiss()
        } else {

            binding.swipeRefreshLayout.isRefreshing = true
            // The request sends the vehicle model id saved in preferences along with the service
            // group and part ids.
            val call = RetrofitBuilder.getInstance().getRetrofit(mContext).requestToAddToCart(getPref(mContext!!, "SP_SELECTED_VEHICLE_MODEL_ID"), mServiceGroupId, sparePartId, "")

            call.enqueue(object : RetrofitCallback<PackageListInfo>(mContext!!) {
                override fun onSuccess(body: PackageListInfo) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    mCallbackServiceAddToCart!!.onSelected(sparePartId)
                    dismiss()
                }

                // On failure, the error is shown and the callback still fires, but the dialog
                // stays open.
                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    mContext!!.errorDialog(message)
                    mCallbackServiceAddToCart!!.onSelected(sparePartId)
                }
            })
        }
    }

}
