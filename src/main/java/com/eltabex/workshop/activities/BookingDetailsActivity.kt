/*
 * Shows one service booking, loaded by the id the launching intent carries under "CON_BOOKING_ID",
 * and lets the customer cancel it or leave feedback. onCreate sets up three lists and the click
 * listeners, then calls apiGetBookingDetails. On success that call stores the response in
 * mServiceBookingDetailsInfo and the set* helpers fill each section from that stored value, so
 * they must run after it is assigned. Cancelling and saving feedback each send their own request
 * and, on success, reload the whole booking instead of changing single views. Pull-to-refresh uses
 * the same load, and leaving the screen always returns RESULT_OK.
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
import com.eltabex.workshop.adapters.booking.BookingPackageListAdapter
import com.eltabex.workshop.adapters.booking.BookingPremiumListAdapter
import com.eltabex.workshop.adapters.booking.BookingTransactionsAdapter
import com.eltabex.workshop.bsdSelector.DialogAddUpdateTitle
import com.eltabex.workshop.bsdSelector.DialogTakeCustomerFeedback
import com.eltabex.workshop.databinding.ActivityBookingDetailsBinding
import com.eltabex.workshop.helper.BOOKING_STATUS_ORDER_ACCEPTED_BY_WORKSHOP
import com.eltabex.workshop.helper.BOOKING_STATUS_ORDER_ASSIGNED_WORKSHOP
import com.eltabex.workshop.helper.BOOKING_STATUS_ORDER_CANCELLED
import com.eltabex.workshop.helper.BOOKING_STATUS_ORDER_CONFIRMED
import com.eltabex.workshop.helper.BOOKING_STATUS_ORDER_DELIVERED
import com.eltabex.workshop.helper.BOOKING_STATUS_ORDER_PLACED
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.loadVehicleImage
import com.eltabex.workshop.helper.setGridManager
import com.eltabex.workshop.helperReuse.SelectCancelReason
import com.eltabex.workshop.interfaces.AddUpdateListener
import com.eltabex.workshop.interfaces.CallbackCancelReason
import com.eltabex.workshop.models.booking.CancellationReasonListInfo
import com.eltabex.workshop.models.booking.ServiceBookingDetailsInfo
import com.eltabex.workshop.models.packageCart.PackageCartList
import com.eltabex.workshop.models.packageCart.PremiumCartList
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

import java.text.SimpleDateFormat
import java.util.Locale

class BookingDetailsActivity : SupportActivity(), View.OnClickListener,
    Toolbar.OnMenuItemClickListener {

    /**
     * Assigned in onCreate before anything else touches it; every handler and callback reads views
     * through it.
     */
    private lateinit var binding: ActivityBookingDetailsBinding
    /**
     * Set to this in onCreate, so the many non-null assertions on it below rely on onCreate having
     * run.
     */
    private var mContext: Context? = null
    /**
     * Starts as a default-constructed instance, so a click before the first load reads default
     * values instead of null; each successful load replaces it whole.
     */
    private var mServiceBookingDetailsInfo: ServiceBookingDetailsInfo =
        ServiceBookingDetailsInfo()
    /**
     * Both cart lists are swapped for the response's lists on each load, not appended to, so a
     * refresh cannot duplicate rows.
     */
    private var mPackageCartList: ArrayList<PackageCartList> = ArrayList()
    private var mPremiumCartList: ArrayList<PremiumCartList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this

        // The loader shows before the first response arrives; apiGetBookingDetails sets it again
        // so refreshes behave the same.
        binding.loader.list.visibility = View.VISIBLE
        setGridManager(mContext, binding.rvCartList, false)
        setGridManager(mContext, binding.rvTransactionList, false)
        setGridManager(mContext, binding.rvPremiumCartList, false)
        apiGetBookingDetails()

        //set on click listener
        binding.swipeRefreshLayout.setOnRefreshListener { apiGetBookingDetails() }
        // The toolbar arrow goes through onBackPressed, so it also returns RESULT_OK.
        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener(this)
        binding.llAdditionalCharges.setOnClickListener(this)
        binding.btnCancelBooking.setOnClickListener(this)
        binding.llAddFeedback.setOnClickListener(this)
        binding.imgEditFeedback.setOnClickListener(this)
        binding.llPaymentDetailsDropDown.setOnClickListener(this)
    }

    /**
     * Api get booking details
     */
    private fun apiGetBookingDetails() {
        // The details panel is hidden for the whole request and only shown again in onSuccess, so
        // stale values are never visible while a reload is running.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.loader.list.visibility = View.VISIBLE
        binding.llBookingDetails.visibility = View.GONE
        // The booking id is read from the intent on every call; the assertion throws if the
        // launching intent lacks "CON_BOOKING_ID".
        RetrofitBuilder.getInstance().getRetrofit(mContext!!)
            .requestToGetBookingDetails(intent.getStringExtra("CON_BOOKING_ID")!!)
            .enqueue(object : RetrofitCallback<ServiceBookingDetailsInfo>(mContext!!) {
                override fun onSuccess(data: ServiceBookingDetailsInfo) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                    binding.llBookingDetails.visibility = View.VISIBLE
                    // Stored before the set* helpers below, because they read
                    // mServiceBookingDetailsInfo rather than data.
                    mServiceBookingDetailsInfo = data
                    mPackageCartList = mServiceBookingDetailsInfo.orderServiceGroup
                    mPremiumCartList = mServiceBookingDetailsInfo.orderItemPremium
                    binding.toolbar.title = data.orderNumber
                    binding.etDescribeIssues.setText(data.additionalNotes)
                    binding.cvDescribeIssue.visibility = if (data.additionalNotes.isNotEmpty()) View.VISIBLE else View.GONE
                    // Cancel is offered only while the status is ORDER_PLACED; the cancel remark
                    // card shows only for ORDER_CANCELLED.
                    binding.btnCancelBooking.visibility =
                        if (data.customerBookingStatus == BOOKING_STATUS_ORDER_PLACED) View.VISIBLE else View.GONE
                    binding.cvCancelRemark.visibility = if (data.customerBookingStatus == BOOKING_STATUS_ORDER_CANCELLED) View.VISIBLE else View.GONE
                    // Add-feedback needs both an empty feedback and ORDER_DELIVERED, while the
                    // feedback card needs a non-empty feedback, so the two never show together.
                    binding.llAddFeedback.visibility = if (data.feedback.isEmpty() && data.customerBookingStatus == BOOKING_STATUS_ORDER_DELIVERED) View.VISIBLE else View.GONE
                    binding.llFeedbackDetails.visibility = if (data.feedback.isNotEmpty()) View.VISIBLE else View.GONE
                    binding.rbFeedbackRating.rating = data.rating.toFloat()
                    binding.txtFeedbackDescription.text = data.feedback
                    binding.txtCancelReason.text = data.cancelRemark
                    // With no garage name, null or "", the workshop block is hidden and the label
                    // falls back to customerGarage; otherwise garageName is shown with the block.
                    if (data.garageName.isNullOrEmpty()) {
                        binding.llWorkshopDetails.visibility = View.GONE
                        binding.txtSelectedWorkshop.text = data.customerGarage
                    } else {
                        binding.llWorkshopDetails.visibility = View.VISIBLE
                        binding.txtSelectedWorkshop.text = data.garageName
                    }

                    setVehicleDetails()
                    setBookingStatus()
                    setSelectedAddressDetails()
                    setSelectedDateAndTime(
                        mServiceBookingDetailsInfo.timeslotBookingDate,
                        mServiceBookingDetailsInfo.timeslot
                    )
                    setCartList()
                    setBillingInformation()
                }

                // The spinner and loader stop, but llBookingDetails stays GONE from the start of
                // the request, and no dialog is raised here.
                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                }

            })
    }

    /**
     * handle click events
     */
    override fun onClick(view: View) {
        // Every click gets the click effect first, even one that matches none of the branches.
        clickEffect(mContext)
        if (view === binding.btnCancelBooking) {
            // Cancelling starts by fetching reasons; the cancel request itself is sent only after
            // the user picks or types one.
            apiGetCancellationReasonList()
        } else if (view === binding.llAddFeedback) {
            // The dialog opens prefilled with the current rating and feedback. Its listener's id
            // argument is passed on as the rating, so onSaved("4", "Good") becomes
            // apiUpdateCustomerFeedback("4", "Good").
            DialogTakeCustomerFeedback(
                mContext!!,
                object : AddUpdateListener {
                    override fun onSaved(id: String, remark: String) {
                        apiUpdateCustomerFeedback(id, remark)
                    }
                }
            ).save(
                mContext!!.getString(R.string.customer_feedback),
                mContext!!.getString(R.string.msg_submit_feedback),
                mServiceBookingDetailsInfo.rating,
                mServiceBookingDetailsInfo.feedback
            )
        } else if (view === binding.imgEditFeedback) {
            // Editing existing feedback opens the same dialog with the same prefill and the same
            // save path as adding it.
            DialogTakeCustomerFeedback(
                mContext!!,
                object : AddUpdateListener {
                    override fun onSaved(id: String, remark: String) {
                        apiUpdateCustomerFeedback(id, remark)
                    }
                }
            ).save(
                getString(R.string.customer_feedback),
                getString(R.string.msg_submit_feedback),
                mServiceBookingDetailsInfo.rating,
                mServiceBookingDetailsInfo.feedback
            )
        } else if (view === binding.llPaymentDetailsDropDown) {
            // The toggle does nothing when there are no transactions. Otherwise it flips the list
            // and sets the arrow to match: a visible list becomes GONE and shows ic_expand_more.
            if (mServiceBookingDetailsInfo.customerOrderTransaction.isNotEmpty()) {
                binding.rvTransactionList.visibility =
                    if (binding.rvTransactionList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                if (binding.rvTransactionList.visibility == View.VISIBLE) {
                    binding.imgTransactionList.setImageResource(R.drawable.ic_expand_less)
                } else {
                    binding.imgTransactionList.setImageResource(R.drawable.ic_expand_more)
                }
            }
        }
    }

    /**
     * The order date is always set. A status outside the six handled cases leaves the status label
     * as it was, whether from the layout or from the last load.
     */
    private fun setBookingStatus() {
        binding.txtBookingDate.text = mServiceBookingDetailsInfo.orderDateTime
        when (mServiceBookingDetailsInfo.customerBookingStatus) {
            BOOKING_STATUS_ORDER_PLACED -> {
                binding.txtBookingStatus.text = getString(R.string.booking_placed)
            }
            BOOKING_STATUS_ORDER_CONFIRMED -> {
                binding.txtBookingStatus.text = getString(R.string.confirmed)
            }
            BOOKING_STATUS_ORDER_ASSIGNED_WORKSHOP -> {
                binding.txtBookingStatus.text = getString(R.string.assign_workshop)
            }

            BOOKING_STATUS_ORDER_ACCEPTED_BY_WORKSHOP -> {
                binding.txtBookingStatus.text = getString(R.string.accept_by_workshop)
            }

            BOOKING_STATUS_ORDER_DELIVERED -> {
                binding.txtBookingStatus.text = getString(R.string.delivered)
            }
            BOOKING_STATUS_ORDER_CANCELLED -> {
                binding.txtBookingStatus.text = getString(R.string.cancelled)
            }
        }
    }

    /**
     * Both totals go through currencyFormat with the activity as context.
     */
    private fun setBillingInformation() {
        binding.txtCartTotal.text = currencyFormat(this, mServiceBookingDetailsInfo.cartTotal)
        binding.txtPayAmount.text =
            currencyFormat(this, mServiceBookingDetailsInfo.totalAmount)

        //set coupon code details
        if (mServiceBookingDetailsInfo.offerDiscount != "0") {
            binding.llApplyCouponCodeDetails.visibility = View.VISIBLE
            binding.txtCouponCodeTitle.text = getString(R.string.total_discount)
            binding.txtCouponCodeDiscount.text =
                currencyFormat(this, mServiceBookingDetailsInfo.offerDiscount)
        } else {
            binding.llApplyCouponCodeDetails.visibility = View.GONE
        }

        //set transaction list
        binding.cvPaymentDetails.visibility =
            if (mServiceBookingDetailsInfo.customerOrderTransaction.isEmpty()) View.GONE else View.VISIBLE
        // A fresh adapter is set on each load, but the list's expanded or collapsed state is not
        // reset, so it stays as the user left it after a refresh.
        binding.rvTransactionList.adapter = BookingTransactionsAdapter(
            mContext, mServiceBookingDetailsInfo.customerOrderTransaction
        )
    }

    /**
     * set cart list
     */
    private fun setCartList() {
        // New adapters are built from the lists replaced in onSuccess, so each load fully redraws
        // both carts.
        binding.rvCartList.adapter = BookingPackageListAdapter(
            mContext, mPackageCartList
        )
        binding.rvPremiumCartList.adapter = BookingPremiumListAdapter(
            mContext, mPremiumCartList
        )
    }

    /**
     * set vehicle details
     */
    private fun setVehicleDetails() {
        // The vehicle type passed for the image comes from stored preferences, not from the
        // booking response.
        loadVehicleImage(
            mServiceBookingDetailsInfo.vehicleModelPhoto, binding.imgVehicle,
            getPref(mContext!!, "SP_CUSTOMER_VEHICLE_TYPE_NAME")
        )
        binding.txtVehicleMakeAndModal.text =
            "${mServiceBookingDetailsInfo.vehicleMakeName} ${mServiceBookingDetailsInfo.vehicleModelName}"

        // Shown as fuel type, a bullet, then the registration number.
        binding.txtVehicleNumber.text =
            "${mServiceBookingDetailsInfo.vehicleModelFuelType} • ${mServiceBookingDetailsInfo.vehicleNumber}"
    }

    /**
     * set selected address details
     */
    private fun setSelectedAddressDetails() {
        binding.txtCustomerName.text = mServiceBookingDetailsInfo.addressFullName
        binding.txtMobileNumber.text = mServiceBookingDetailsInfo.addressPhone
        // Both lines are always joined with " , ", so an empty second line still leaves the
        // separator at the end.
        binding.txtAddressLine1.text =
            "${mServiceBookingDetailsInfo.addressLine1} , ${mServiceBookingDetailsInfo.addressLine2}"
    }

    /**
     * set selected date and time details
     */
    private fun setSelectedDateAndTime(strDate: String, strTime: String) {
        // Turns the server's day-month-year digits into day, full month name and year;
        // Locale.ENGLISH keeps the month name English on any device. Input in another form makes
        // parse throw.
        val sdf = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
        val strSelectedDate = sdf.format(
            SimpleDateFormat(
                "dd-MM-yyyy",
                Locale.ENGLISH
            ).parse(strDate)!!
        )
        binding.txtSelectedTime.text = strTime
        binding.txtSelectedDate.text = strSelectedDate
    }

    /**
     * api get cancellation reason list
     */
    private fun apiGetCancellationReasonList() {
        // The cancel button stays disabled while the reasons load, which blocks repeat requests,
        // and both callbacks enable it again.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.btnCancelBooking.isEnabled = false
        RetrofitBuilder.getInstance().getRetrofit(mContext!!)
            .requestToGetCancellationReasonList()
            .enqueue(object :
                RetrofitCallback<ArrayList<CancellationReasonListInfo>>(mContext!!) {
                override fun onSuccess(list: ArrayList<CancellationReasonListInfo>) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.btnCancelBooking.isEnabled = true
                    // With no reasons from the server, a free-text remark dialog is shown and the
                    // typed name becomes the cancel remark; otherwise the reason picker supplies
                    // it.
                    if (list.isEmpty()) {
                        DialogAddUpdateTitle(
                            mContext!!,
                            object : AddUpdateListener {
                                override fun onSaved(id: String, name: String) {
                                    apiCancelBooking(name)
                                }
                            }
                        ).save(
                            R.drawable.ic_description, mContext!!.getString(R.string.remark),
                            null, null,
                            mContext!!.getString(R.string.enter_remark_), "", ""
                        )
                    } else {
                        // The cast holds because mContext is this activity.
                        SelectCancelReason().selectReason(
                            mContext as SupportActivity,
                            list,
                            object : CallbackCancelReason {
                                override fun onSaved(reason: String) {
                                    apiCancelBooking(reason)
                                }
                            }
                        )
                    }
                }

                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    errorDialog(mContext!!, message)
                    binding.btnCancelBooking.isEnabled = true
                }

            })
    }


    /**
     * api set order cancel
     */
    fun apiCancelBooking(remark: String) {
        binding.swipeRefreshLayout.isRefreshing = true
        RetrofitBuilder.getInstance().getRetrofit(mContext)
            .requestToSetOrderCancel(intent.getStringExtra("CON_BOOKING_ID")!!, remark)
            .enqueue(object : RetrofitCallback<ServiceBookingDetailsInfo>(mContext!!) {
                override fun onSuccess(data: ServiceBookingDetailsInfo) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    apiGetBookingDetails()
                }

                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    errorDialog(mContext!!, message)
                }

            })
    }

    /**
     * api update customer feedback
     */
    private fun apiUpdateCustomerFeedback(rating: String, feedback: String) {
        binding.swipeRefreshLayout.isRefreshing = true
        RetrofitBuilder.getInstance().getRetrofit(mContext)
            .requestToSetOrderFeedback(intent.getStringExtra("CON_BOOKING_ID")!!, rating, feedback)
            .enqueue(object : RetrofitCallback<ServiceBookingDetailsInfo>(mContext!!) {
                override fun onSuccess(data: ServiceBookingDetailsInfo) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    apiGetBookingDetails()
                }

                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    errorDialog(mContext!!, message)
                }

            })
    }

    /**
     * Any menu item is reported as handled; only the help item does anything, opening
     * WebViewActivity with no extras.
     */
    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {
        if (menuItem!!.itemId == R.id.menu_need_help) {
            startActivity(Intent(mContext!!, WebViewActivity::class.java))
        }
        return true
    }

    /**
     * RESULT_OK is returned with an empty intent whether or not the booking changed, so the caller
     * cannot tell a cancel or feedback from a plain visit.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, Intent())
        finish()
    }

}
