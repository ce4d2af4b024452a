/*
 * Shows one estimate fetched from the server by the id in the "CON_ESTIMATE_ID" intent extra, and
 * lets the user approve or reject it while it is awaiting approval. onCreate prepares the layout
 * and both lists, then calls apiGetEstimateDetails. Swipe-to-refresh calls the same method, and so
 * do the approve and reject success callbacks, so every change ends with a full re-fetch. Each
 * successful fetch replaces the shared estimate fields, and four setters then fill the vehicle,
 * status, list and billing views from those fields in turn. Leaving through onBackPressed reports
 * RESULT_OK to the caller.
 */
package com.eltabex.workshop.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.adapters.estimate.EstimateServiceListAdapter
import com.eltabex.workshop.adapters.estimate.EstimateSparePartListAdapter
import com.eltabex.workshop.databinding.ActivityEstimateDetailsBinding
import com.eltabex.workshop.helper.ESTIMATE_STATUS_APPROVED
import com.eltabex.workshop.helper.ESTIMATE_STATUS_CONVERTED
import com.eltabex.workshop.helper.ESTIMATE_STATUS_CREATED
import com.eltabex.workshop.helper.ESTIMATE_STATUS_REJECTED
import com.eltabex.workshop.helper.ESTIMATE_STATUS_SENT
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.confirmationDialog
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.loadVehicleImage
import com.eltabex.workshop.helper.setGridManager
import com.eltabex.workshop.interfaces.CallbackConfirm
import com.eltabex.workshop.models.estimate.EstimateDetailsInfo
import com.eltabex.workshop.models.estimate.EstimateServiceListInfo
import com.eltabex.workshop.models.estimate.EstimateSparePartListInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

/**
 * Acts as its own click listener for the detail rows and action buttons, and as the toolbar's menu
 * listener.
 */
class EstimateDetailsActivity : SupportActivity(), View.OnClickListener, Toolbar.OnMenuItemClickListener {
    //region VARIABLE DECLARATION
    private var mContext: Context? = null
    /**
     * Holds the estimate from the last successful details call. It is replaced whole on each fetch
     * and read by every set* method.
     */
    private var mEstimateDetailsInfo = EstimateDetailsInfo()
    /**
     * Taken from labourList of the current estimate on each fetch. It is the list handed to the
     * service adapter and summed for the service sub total.
     */
    private var mEstimateServiceListInfo = ArrayList<EstimateServiceListInfo>()
    /**
     * Taken from partsList of the current estimate on each fetch, for the spare part adapter and
     * sub total.
     */
    private var mEstimateSparePartListInfo = ArrayList<EstimateSparePartListInfo>()
    //endregion

    private lateinit var binding: ActivityEstimateDetailsBinding

    //region ON CREATE METHOD
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEstimateDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this@EstimateDetailsActivity

        // Shows the loader before the first response arrives; apiGetEstimateDetails sets it again
        // on every call.
        binding.loader.list.visibility = View.VISIBLE

        // Both RecyclerViews get their layout manager once here, so setCartList only has to swap
        // adapters on each fetch.
        setGridManager(mContext, binding.rvServicesList, false)
        setGridManager(mContext, binding.rvSparePartList, false)

        //region API TO GET ESTIMATE DETAILS
        apiGetEstimateDetails()
        //endregion

        //region SWIPE REFRESH LISTENER
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A pull re-runs the full fetch, which hides the details panel until the response
            // arrives.
            apiGetEstimateDetails()
        }
        //endregion

        //region CLICK LISTENER
        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            // Goes through onBackPressed so the navigation arrow sets the same result as the back
            // key.
            onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener(this)

        // onClick branches only on btnApprove and btnReject; clicks on the other registered views
        // only play the click effect.
        binding.llAdditionalCharges.setOnClickListener(this)
        binding.llPaymentDetailsDropDown.setOnClickListener(this)
        binding.btnApprove.setOnClickListener(this)
        binding.btnReject.setOnClickListener(this)
        //endregion
    }
    //endregion

    //region API TO GET ESTIMATE DETAILS
    private fun apiGetEstimateDetails() {
        // Each fetch, including those after approve or reject, shows the spinner and loader and
        // hides the details until a response comes back.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.loader.list.visibility = View.VISIBLE
        binding.llBookingDetails.visibility = View.GONE

        // The estimate id extra is required; the !! throws if the activity was started without it.
        RetrofitBuilder.getInstance().getRetrofit(mContext!!).requestToGetEstimateDetails(
                intent.getStringExtra("CON_ESTIMATE_ID")!!
        ).enqueue(object : RetrofitCallback<EstimateDetailsInfo>(mContext!!) {

            override fun onSuccess(body: EstimateDetailsInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
                binding.llBookingDetails.visibility = View.VISIBLE

                // The fields must be assigned before the setters below run, because they read
                // these fields rather than body.
                mEstimateDetailsInfo = body
                mEstimateServiceListInfo = mEstimateDetailsInfo.labourList
                mEstimateSparePartListInfo = mEstimateDetailsInfo.partsList

                binding.toolbar.title = body.estimateNumber

                setVehicleDetails()
                setBookingStatus()
                setCartList()
                setBillingInformation()

                //region SHOW HIDE APPROVE, REJECT BUTTON
                binding.llActionButton.visibility =
                        if (mEstimateDetailsInfo.estimateStatus == ESTIMATE_STATUS_SENT) View.VISIBLE else View.GONE
                //endregion
            }

            // Stops the spinner and loader only. llBookingDetails keeps the GONE set at the start
            // of this call, and no dialog is shown here, unlike the approve and reject failures.
            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
            }
        })
    }
    //endregion

    //region CLICK LISTENER METHOD
    override fun onClick(view: View?) {
        clickEffect(mContext)

        // Approve and reject both ask for confirmation first; the network call is made only from
        // onConfirm.
        if (view == binding.btnApprove) {
            confirmationDialog(
                    mContext!!,
                    icon = R.drawable.ic_done,
                    title = getString(R.string.approve_estimate),
                    message = getString(R.string.are_you_sure_you_want_to_approve_this_estimate),
                    object : CallbackConfirm {
                        override fun onConfirm() {
                            apiApproveEstimate()
                        }
                    })
        } else if (view == binding.btnReject) {
            confirmationDialog(
                    mContext!!,
                    icon = R.drawable.ic_remove,
                    title = getString(R.string.reject_estimate),
                    message = getString(R.string.are_you_sure_you_want_to_reject_this_estimate),
                    object : CallbackConfirm {
                        override fun onConfirm() {
                            apiRejectEstimate()
                        }
                    })
        } else if (view == binding.llPaymentDetailsDropDown) {
            // no action for the payment details drop-down
        }
    }
    //endregion

    //region SET ESTIMATE STATUS
    private fun setBookingStatus() {
        binding.txtBookingDate.text = mEstimateDetailsInfo.createdOn
        // Maps the five status constants to labels. A value matching none of them leaves the
        // label's previous text in place.
        when (mEstimateDetailsInfo.estimateStatus) {
            ESTIMATE_STATUS_CREATED -> binding.txtBookingStatus.text = mContext!!.getString(R.string.draft)
            ESTIMATE_STATUS_REJECTED -> binding.txtBookingStatus.text = mContext!!.getString(R.string.reject)
            ESTIMATE_STATUS_SENT -> binding.txtBookingStatus.text = mContext!!.getString(R.string.awaiting_approval)
            ESTIMATE_STATUS_APPROVED -> binding.txtBookingStatus.text = mContext!!.getString(R.string.approved)
            ESTIMATE_STATUS_CONVERTED -> binding.txtBookingStatus.text = mContext!!.getString(R.string.converted)
        }
    }
    //endregion

    //region SET BILLING DATA
    private fun setBillingInformation() {
        // Both fields show the full estimate total; the per-list sub totals are computed
        // separately in setCartList.
        binding.txtEstimateTotal.text = currencyFormat(this, mEstimateDetailsInfo.estimateTotalAmount)
        binding.txtPayAmount.text = currencyFormat(this, mEstimateDetailsInfo.estimateTotalAmount)
    }
    //endregion

    //region SET CART LIST
    private fun setCartList() {
        // A card is hidden when its list is empty.
        binding.cvServicesList.visibility = if (mEstimateDetailsInfo.labourList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.cvSparePartList.visibility = if (mEstimateDetailsInfo.partsList.isNotEmpty()) View.VISIBLE else View.GONE

        //region SET SERVICE SUB TOTAL
        if (mEstimateServiceListInfo.isNotEmpty()) {
            binding.llServiceSubTotal.visibility = View.VISIBLE
            // Sums each totalPrice through its string form, and anything unparseable counts as
            // 0.0. For example, prices 120.5 and 79.5 give 200.0, which currencyFormat receives as
            // "200.0".
            var totalPrice = 0.0
            for (serviceData in mEstimateServiceListInfo) {
                totalPrice += serviceData.totalPrice.toString().toDoubleOrNull() ?: 0.0
            }
            binding.txtServiceSubTotal.text = currencyFormat(this, totalPrice.toString())
        }
        //endregion

        //region SET SPARE PART SUB TOTAL
        if (mEstimateSparePartListInfo.isNotEmpty()) {
            binding.llSparePartSubTotal.visibility = View.VISIBLE
            // Same summing rule as the service sub total, applied to spare parts.
            var totalPrice = 0.0
            for (sparePartData in mEstimateSparePartListInfo) {
                totalPrice += sparePartData.totalPrice.toString().toDoubleOrNull() ?: 0.0
            }
            binding.txtSparePartSubTotal.text = currencyFormat(this, totalPrice.toString())
        }
        //endregion

        //region SERVICE ADAPTER
        val serviceListAdapter = EstimateServiceListAdapter(mContext, mEstimateServiceListInfo)
        binding.rvServicesList.adapter = serviceListAdapter
        //endregion

        //region SPARE PART ADAPTER
        val sparePartListAdapter = EstimateSparePartListAdapter(mContext, mEstimateSparePartListInfo)
        binding.rvSparePartList.adapter = sparePartListAdapter
        //endregion
    }
    //endregion

    //region SET VEHICLE DETAILS
    private fun setVehicleDetails() {
        // The vehicle type name comes from stored preferences, not from the estimate.
        loadVehicleImage(
                mEstimateDetailsInfo.vehicleModelPhoto,
                binding.imgVehicle,
                getPref(mContext!!, "SP_CUSTOMER_VEHICLE_TYPE_NAME")
        )
        // Make and model are joined with one space.
        binding.txtVehicleMakeAndModal.text = mEstimateDetailsInfo.vehicleMakeName + " " +
                mEstimateDetailsInfo.vehicleModelName
        binding.txtVehicleNumber.text = mEstimateDetailsInfo.vehicleRegNo
    }
    //endregion

    //region API TO REJECT ESTIMATE
    private fun apiRejectEstimate() {
        // Only the spinner is shown here, not the loader; the details stay visible until the
        // follow-up fetch starts.
        binding.swipeRefreshLayout.isRefreshing = true
        RetrofitBuilder.getInstance().getRetrofit(mContext).requestToRejectEstimate(
                intent.getStringExtra("CON_ESTIMATE_ID")!!
        ).enqueue(object : RetrofitCallback<EstimateDetailsInfo>(
                mContext!!
        ) {

            // The returned body is not used. The status is reloaded through apiGetEstimateDetails,
            // which also updates the buttons.
            override fun onSuccess(body: EstimateDetailsInfo) {
                binding.swipeRefreshLayout.isRefreshing = false

                //region GET ESTIMATE DETAILS API
                apiGetEstimateDetails()
                //endregion
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false

                // Shows the server's message; the estimate on screen is left as it was.
                errorDialog(mContext!!, message)
            }
        })
    }
    //endregion

    //region API TO APPROVE ESTIMATE
    private fun apiApproveEstimate() {
        // Same flow as apiRejectEstimate, but with the approve request.
        binding.swipeRefreshLayout.isRefreshing = true
        RetrofitBuilder.getInstance().getRetrofit(mContext).requestToApproveEstimate(
                intent.getStringExtra("CON_ESTIMATE_ID")!!
        ).enqueue(object : RetrofitCallback<EstimateDetailsInfo>(
                mContext!!
        ) {

            // Re-fetches so the status label and action buttons reflect the approval.
            override fun onSuccess(body: EstimateDetailsInfo) {
                binding.swipeRefreshLayout.isRefreshing = false

                //region GET ESTIMATE DETAILS API
                apiGetEstimateDetails()
                //endregion
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false

                // Shows the server's message; the estimate on screen is left as it was.
                errorDialog(mContext!!, message)
            }
        })
    }
    //endregion

    //region MENU CLICK METHOD
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Only the help item opens WebViewActivity, but every item counts as handled because the
        // method returns true.
        if (item!!.itemId == R.id.menu_need_help) {
            startActivity(Intent(mContext!!, WebViewActivity::class.java))
        }
        return true
    }
    //endregion

    //region BACK PRESS METHOD
    override fun onBackPressed() {
        // The result is RESULT_OK with an empty Intent, whether or not the estimate was approved
        // or rejected.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
    //endregion
}
