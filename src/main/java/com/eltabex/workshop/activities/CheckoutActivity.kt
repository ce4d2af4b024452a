/*
 * Runs the last booking step for a cart. It loads the cart from the server and shows its items,
 * totals and discount. The user can change the address, pick an optional workshop and choose a
 * payment mode before confirming. onCreate reads the address, date and time slot from the
 * launching intent and starts apiGetPackageCartList; on success that call fills the cart state,
 * preselects a payment mode and then asks whether the workshop row is shown. The confirm button
 * either opens Razorpay checkout, whose success callback passes the payment id to
 * apiConfirmBooking, or calls apiConfirmBooking at once with an empty payment id, which then sends
 * the m-prefixed fields.
 */
package com.eltabex.workshop.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.adapters.cart.PackageCartAdapter
import com.eltabex.workshop.adapters.cart.PremiumCartAdapter
import com.eltabex.workshop.databinding.ActivityCheckoutBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.checkGreaterThan0
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.etClickable
import com.eltabex.workshop.helper.getPopupMenu
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.getPaymentModeList
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.savePref
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.helper.shakeAnimation
import com.eltabex.workshop.models.BookingSuccessInfo
import com.eltabex.workshop.models.HideShowWorkshopInfo
import com.eltabex.workshop.models.address.AddressListInfo
import com.eltabex.workshop.models.packageCart.PackageCartInfo
import com.eltabex.workshop.models.packageCart.PackageCartList
import com.eltabex.workshop.models.packageCart.PaymentModeInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

/**
 * Acts as its own click listener, Razorpay result listener and toolbar menu listener, so every
 * user action and payment result arrives in the overrides below.
 */
class CheckoutActivity : SupportActivity(), View.OnClickListener, PaymentResultListener, Toolbar.OnMenuItemClickListener  {
    private lateinit var binding: ActivityCheckoutBinding
    private lateinit var mContext: Context
    /**
     * Holds the payable total as the server's string. It is sent with the booking and, times 100,
     * as the Razorpay amount, so it must parse as a BigDecimal when online payment starts. It
     * stays "0" until the cart loads.
     */
    private var mCartAmount = "0"
    private var mPackageCartInfo = PackageCartInfo()
    private lateinit var mRazorPayCheckout: Checkout
    private var mPackageCartList = ArrayList<PackageCartList>()
    private var mPaymentModeListInfo = ArrayList<PaymentModeInfo>()
    private var mSelectedAddressList = AddressListInfo()
    /**
     * Both ids are sent to the booking request as they are. An empty workshop id means no workshop
     * is chosen, which is the starting state and the state the delete menu action restores.
     */
    private var mAddressId: String = ""
    private var mWorkShopId: String = ""
    private var mCanPayOnline = true
    /**
     * Expected in dd-MM-yyyy form, because setSelectedDateAndTime parses it with that pattern. The
     * same raw string is sent with the booking.
     */
    private var mSelectedDate = ""
    private var mSelectedFromTime = ""
    private var mSelectedToTime = ""
    private var mSelectedDateTimeSlotId = ""
    /**
     * These three are always set together by setPaymentMode. At confirm time mSelectedPaymentType
     * decides whether Razorpay runs first.
     */
    private var mSelectedPaymentType = ""
    private var mSelectedPaymentMode = ""
    private var mSelectedPaymentGateway = ""

    /**
     * Result from the address list replaces both the address id and the parsed address, then
     * redraws the address card. A cancelled result keeps the previous address. An OK result
     * without these extras throws on the !! calls.
     */
    private val openEditAddressActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            mAddressId = it.data!!.getStringExtra("CON_ADDRESS_ID")!!
            mSelectedAddressList = Gson().fromJson(it.data!!.getStringExtra("CON_ADDRESS_INFO"), object : TypeToken<AddressListInfo?>() {}.type)
            setSelectedAddressDetails()

        }
    }

    /**
     * Workshop picker result stores the chosen id, shows its name and swaps the add button for the
     * option menu icon, the reverse of the delete action in onClick.
     */
    private val openSelectWorkshopActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            mWorkShopId = it.data!!.getStringExtra("CON_WORKSHOP_ID")!!
            binding.txtSelectedWorkshop.text = it.data!!.getStringExtra("CON_WORKSHOP_NAME")!!
            binding.btnAddWorkShop.visibility = View.GONE
            binding.imgWorkshopOptionMenu.visibility = View.VISIBLE

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this@CheckoutActivity

        binding.loader.list.visibility = View.VISIBLE
        // Preloading prepares Razorpay before the user reaches payment. The key is set once here
        // and reused by every later open call.
        Checkout.preload(applicationContext)
        mRazorPayCheckout = Checkout()
        mRazorPayCheckout.setKeyID(getString(R.string.razorpay_live_key))

        mContext.setGridManagerSpacing(binding.rvCartList, 1, mContext.dpToPixel(16f), false)
        mContext.setGridManagerSpacing(binding.rvPremiumCartList, 1, mContext.dpToPixel(0f), false)
        etClickable(binding.etPaymentMode)
        binding.swipeRefreshLayout.isEnabled = false

        // The cart request runs asynchronously, so the intent extras below are read while it is
        // still in flight.
        apiGetPackageCartList()


        // Every extra read here with !! is required. A missing one throws and stops the activity
        // from opening.
        mSelectedAddressList = Gson().fromJson(intent.getStringExtra("CON_ADDRESS_INFO"), object : TypeToken<AddressListInfo?>() {}.type)
        mAddressId = intent.getStringExtra("CON_ADDRESS_ID")!!
        mSelectedDate = intent.getStringExtra("CON_SELECTED_DATE")!!
        mSelectedFromTime = intent.getStringExtra("CON_SELECTED_DATE_FROM_TIME")!!
        mSelectedToTime = intent.getStringExtra("CON_SELECTED_DATE_TO_TIME")!!
        mSelectedDateTimeSlotId = intent.getStringExtra("CON_SELECTED_DATE_TIME_SLOT_ID")!!

        setSelectedAddressDetails()
        // Time is shown as "from - to", for example "10:00 - 12:00", while the date is reformatted
        // for display.
        setSelectedDateAndTime(mSelectedDate,"$mSelectedFromTime - $mSelectedToTime")


        binding.toolbar.setNavigationOnClickListener {
            mContext.clickEffect()
            onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener(this)
        binding.llAdditionalCharges.setOnClickListener(this)
        binding.imgEditAddress.setOnClickListener(this)
        binding.btnAddWorkShop.setOnClickListener(this)
        binding.imgWorkshopOptionMenu.setOnClickListener(this)
        binding.etPaymentMode.setOnClickListener(this)
        binding.btnConfirmBooking.setOnClickListener(this)



    }
    /**
     * Hides the details and the bottom bar while loading, so nothing can be confirmed before a
     * cart is shown. On failure only the loaders are cleared, which leaves both hidden. The
     * request takes the vehicle model id, promo code id and wallet type from preferences, plus two
     * empty arguments.
     */
    private fun apiGetPackageCartList() {
        binding.swipeRefreshLayout.isRefreshing = true
        binding.loader.list.visibility = View.VISIBLE
        binding.llCheckoutDetails.visibility = View.GONE
        binding.llBottom.visibility = View.GONE
        RetrofitBuilder.getInstance().getRetrofit(mContext).requestToGetOfflinePackageCartList(mContext.getPref("SP_SELECTED_VEHICLE_MODEL_ID"), "", getPref("SP_PROMOCODE_ID"),"",getPref("SP_WALLET_TYPE"))
            .enqueue(object : RetrofitCallback<PackageCartInfo>(mContext) {
                override fun onSuccess(body: PackageCartInfo) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                    binding.llBottom.visibility = View.VISIBLE
                    binding.llCheckoutDetails.visibility = View.VISIBLE
                    mPackageCartInfo = body
                    mPackageCartList = mPackageCartInfo.packageCartList
                    // The payment mode list comes from a local helper, not from the response.
                    // Index 0 below needs this list to be non-empty whenever the total is
                    // positive.
                    mPaymentModeListInfo = getPaymentModeList()

                    // Each successful load puts the workshop row in its unselected look.
                    binding.txtSelectedWorkshop.text = mContext.getString(R.string.at_app_choose_best_garage_for_my_vehicle_service, getString(R.string.app_name))
                    binding.btnAddWorkShop.visibility = View.VISIBLE
                    binding.imgWorkshopOptionMenu.visibility = View.GONE

                    binding.txtCartTotal.text = currencyFormat(body.cartTotal)
                    binding.txtPayAmount.text = currencyFormat(body.totalAmount)
                    // mCartAmount takes totalAmount, the same value shown as the pay amount, so
                    // payment and booking use what the user sees.
                    mCartAmount = body.totalAmount

                    setAdapter()
                    setApplyCouponDetails()

                    // With no positive total, an empty payment mode (nothing to pay) is set and
                    // the selector is hidden. Otherwise index 0 is preselected.
                    if(!body.totalAmount.checkGreaterThan0()){
                        // Its empty type id keeps Razorpay out, so the booking is sent at once.
                        setPaymentMode(PaymentModeInfo())
                        binding.tilPaymentMode.visibility = View.GONE
                    }else{
                        setPaymentMode(mPaymentModeListInfo[0])
                        binding.tilPaymentMode.visibility = View.VISIBLE
                    }

                    // Workshop visibility is requested only after the cart succeeds. A failure of
                    // that request is ignored, which leaves the row as laid out.
                    apiHideShowWorkShop()
                }

                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                }
            })
    }
    private fun apiHideShowWorkShop() {
        RetrofitBuilder.getInstance().getRetrofit(mContext).requestToHideShowWorkshop().enqueue(object : RetrofitCallback<HideShowWorkshopInfo>(mContext) {
            override fun onSuccess(body: HideShowWorkshopInfo) {
                // Only showStatus "1" shows the selector and its divider. Any other value hides
                // both.
                binding.llSelectWorkShop.visibility = if (body.showStatus == "1") View.VISIBLE else View.GONE
                binding.viewSelectWorkshop.visibility = if (body.showStatus == "1") View.VISIBLE else View.GONE
            }

            override fun onFail(message: String, responseCode: Int) {}
        })
    }
    /**
     * Copies the id, name and gateway of one mode into the shared fields and shows the name in the
     * payment field.
     */
    private fun setPaymentMode(paymentModeList: PaymentModeInfo) {
        mSelectedPaymentType = paymentModeList.paymentTypeId
        mSelectedPaymentMode = paymentModeList.paymentTypeName
        mSelectedPaymentGateway = paymentModeList.paymentGateway
        binding.etPaymentMode.setText(mSelectedPaymentMode)
    }
    private fun setApplyCouponDetails() {
        // A non-empty wallet type in preferences shows the discount block with the offer title and
        // total discount, with both coupon icons hidden. An empty one hides the whole coupon area.
        // The same preference is cleared after a successful booking.
        if (getPref("SP_WALLET_TYPE").isNotEmpty()) {
            binding.llApplyCouponCodeDetails.visibility = View.VISIBLE
            binding.imgRemoveCouponCode.visibility = View.GONE
            binding.imgApplyCouponCode.visibility = View.GONE
            binding.txtCouponCodeTitle.text = getString(R.string.total_discount)
            binding.txtApplyCouponCodeTitle.text = mPackageCartInfo.offerTitle
            binding.txtCouponCodeDiscount.text = currencyFormat(mPackageCartInfo.totalDiscount)
        } else {
            binding.llApplyCouponCodeDetails.visibility = View.GONE
            binding.imgRemoveCouponCode.visibility = View.GONE
            binding.imgApplyCouponCode.visibility = View.GONE
            binding.llApplyCouponCode.visibility = View.GONE
            binding.txtApplyCouponCodeTitle.text = getString(R.string.apply_promocode)

        }
    }

    private fun setAdapter() {
        // Each list is hidden when its data is empty, but adapters are set on both in either case.
        binding.rvCartList.visibility = if (mPackageCartInfo.packageCartList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.rvPremiumCartList.visibility = if (mPackageCartInfo.premiumList.isNotEmpty()) View.VISIBLE else View.GONE
        binding.rvCartList.adapter = PackageCartAdapter(mContext,mPackageCartInfo.packageCartList,null,false)
        binding.rvPremiumCartList.adapter = PremiumCartAdapter(mContext,mPackageCartInfo.premiumList,null,false)
    }


    private fun setSelectedAddressDetails(){
        binding.txtCustomerName.text = mSelectedAddressList.fullName
        binding.txtMobileNumber.text = mSelectedAddressList.phone
        // Joins both address lines with " , ", so an empty second line still leaves the separator,
        // for example "Flat 4 , ".
        binding.txtAddressLine1.text = "${mSelectedAddressList.addressLine1} , ${mSelectedAddressList.addressLine2}"
    }

    /**
     * Turns "dd-MM-yyyy" into "dd MMMM yyyy" with English month names, so day 05 of month 03 shows
     * as "05 March". A string that does not match makes parse throw, and nothing here catches it.
     */
    private fun setSelectedDateAndTime(strDate: String?, strTime: String?) {
        val inputDateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val outputDateFormat: DateFormat = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
        val outputDate = outputDateFormat.format(inputDateFormat.parse(strDate)!!)

        binding.txtSelectedTime.text = strTime
        binding.txtSelectedDate.text = outputDate
    }

    override fun onClick(view: View?) {
        clickEffect(mContext)

        if (view == binding.imgEditAddress) {
            // The current address id goes with the request, and the chosen address comes back
            // through openEditAddressActivity.
            val intent = Intent(mContext, AddressListActivity::class.java)
            intent.putExtra("CON_EDIT_ADDRESS", "CON_EDIT_ADDRESS")
            intent.putExtra("CON_ADDRESS_ID", mAddressId)
            openEditAddressActivity.launch(intent)
        }else if (view == binding.btnAddWorkShop) {
            val intent = Intent(mContext, WorkshopListActivity::class.java)
            intent.putExtra("CON_ADD_WORKSHOP", "CON_ADD_WORKSHOP")
            openSelectWorkshopActivity.launch(intent)
        } else if (view == binding.etPaymentMode) {
            // The menu is rebuilt on each tap from mPaymentModeListInfo, so it shows the list set
            // by the last successful cart load.
            val popupMenu = mContext.getPopupMenu(view)
            popupMenu.menuInflater.inflate(R.menu.menu_empty, popupMenu.menu)
            // Menu item ids are the indices into the payment mode list
            for (i in 0 until mPaymentModeListInfo.size) {
                popupMenu.menu.add(0, i, 0, mPaymentModeListInfo[i].paymentTypeName)
            }
            popupMenu.setOnMenuItemClickListener { item ->
                setPaymentMode(mPaymentModeListInfo[item.itemId])
                true
            }
            popupMenu.show()
        } else if (view == binding.imgWorkshopOptionMenu) {
            // Edit reopens the workshop picker. Delete restores the unselected look and empties
            // mWorkShopId, so the booking is sent without a workshop.
            val popupMenu = mContext.getPopupMenu(view)
            popupMenu.menuInflater.inflate(R.menu.menu_edit_delete, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.nav_edit -> {
                        val intent = Intent(mContext, WorkshopListActivity::class.java)
                        intent.putExtra("CON_ADD_WORKSHOP", "CON_ADD_WORKSHOP")
                        openSelectWorkshopActivity.launch(intent)
                    }
                    R.id.nav_delete -> {
                        binding.txtSelectedWorkshop.text = mContext.getString(R.string.at_app_choose_best_garage_for_my_vehicle_service, getString(R.string.app_name))
                        binding.btnAddWorkShop.visibility = View.VISIBLE
                        binding.imgWorkshopOptionMenu.visibility = View.GONE
                        mWorkShopId = ""
                    }
                }
                true
            }
            popupMenu.show()
        } else if (view == binding.btnConfirmBooking) {
            // The vehicle number is the only field checked before booking. An empty or blank one
            // only shakes its input and sends nothing.
            if (binding.etVehicleNumber.text.toString().trim().isEmpty()) {
                mContext.shakeAnimation(binding.tilVehicleNumber)
            } else {
                // Only payment type id "2" goes through Razorpay first. Every other id, including
                // the empty one set for a zero total, books at once with an empty payment id.
                if(mSelectedPaymentType == "2"){
                    startRazorPayPayment()
                }else{
                    apiConfirmBooking("")
                }
            }
        }
    }

    /**
     * Sends everything gathered on this screen plus the promo, vehicle model and wallet
     * preferences. On success the wallet preference is cleared, the success screen gets the order
     * number and booking id, and finishing removes this screen from the back stack. On failure the
     * spinner stops and the server message is shown.
     */
    private fun apiConfirmBooking(paymentId: String) {
        binding.swipeRefreshLayout.isRefreshing = true
        RetrofitBuilder.getInstance().getRetrofit(mContext).requestToBookService(getPref("SP_PROMOCODE_ID"),
            binding.etDescribeIssues.text.toString().trim(),
            getPref("SP_SELECTED_VEHICLE_MODEL_ID"),
            binding.etVehicleNumber.text.toString().trim(),
            mAddressId, mSelectedDateTimeSlotId,
            mSelectedDate, getPref("SP_WALLET_TYPE"),
            paymentId,mSelectedPaymentType,
            mSelectedPaymentGateway, mWorkShopId,mCartAmount
        ).enqueue(object : RetrofitCallback<BookingSuccessInfo>(mContext) {
            override fun onSuccess(body: BookingSuccessInfo) {
                binding.swipeRefreshLayout.isRefreshing = true
                savePref("SP_WALLET_TYPE", "")
                startActivity(
                    Intent(mContext, BookingSuccessActivity::class.java)
                        .putExtra("CON_ORDER_NUMBER", body.orderNumber)
                        .putExtra("CON_BOOKING_ID", body.customerOrderId)
                )
                finish()
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                mContext.errorDialog(message)
            }
        })
    }

    /**
     * Builds the checkout options JSON and opens Razorpay; the result arrives in onPaymentSuccess
     * or onPaymentError. Any exception while building or opening, such as a non-numeric
     * mCartAmount, is caught and its message is shown in a dialog.
     */
    private fun startRazorPayPayment() {
        try {
            val options = JSONObject()
            options.put("name", getString(R.string.app_name))
            options.put("description", "Doorstep Service")
            options.put("send_sms_hash", true)
            options.put("allow_rotation", true)
            options.put("image", "https://workshop.example/upload_images/web_logo/logo.png")
            options.put("currency", "INR")
            // Amount is sent in the smallest currency unit
            val finalAmount = (BigDecimal(mCartAmount).multiply(BigDecimal("100"))).setScale(0, RoundingMode.HALF_UP).toString()
            options.put("amount", finalAmount)

            val preFill = JSONObject()
            // Spaces are stripped from the saved email and phone before they prefill the checkout
            // form.
            preFill.put("email", getPref("SP_CUSTOMER_EMAIL").replace(" ", ""))
            preFill.put("contact", getPref("SP_CUSTOMER_PHONE").replace(" ", ""))
            options.put("prefill", preFill)
            mRazorPayCheckout.open(this@CheckoutActivity, options)
        } catch (e: Exception) {
            mContext.errorDialog(e.message!!)
            e.printStackTrace()
        }
    }


    /**
     * A non-empty payment id completes the booking with that id. A null or empty one only shows a
     * generic error, so no booking is sent.
     */
    override fun onPaymentSuccess(pay_Id: String?){
        if(!pay_Id.isNullOrEmpty()){
            apiConfirmBooking(pay_Id)
        }else{
            mContext.errorDialog("Something went wrong")
        }
    }

    override fun onPaymentError(p0: Int, p1: String?) {
        try {
            // A failure description is shown only when p1 is JSON with an "error" object holding
            // "description". A null or differently shaped p1 throws into the catch, which shows
            // the failure code alone.
            val json = JSONObject(p1!!)
            mContext.errorDialog("Payment failed: $p0${json.getJSONObject("error").getString("description")}")
        } catch (e: Exception) {
            mContext.errorDialog("Payment failed: $p0")
        }
    }
   
    /**
     * Only the need-help item opens the web view, and every click reports as handled by returning
     * true. A null item throws on the !!.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item!!.itemId == R.id.menu_need_help) startActivity(Intent(mContext, WebViewActivity::class.java))
        return true
    }
    /**
     * Back always finishes with RESULT_OK and an empty intent. The toolbar navigation icon also
     * goes through here.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, Intent())
        finish()
    }
}
