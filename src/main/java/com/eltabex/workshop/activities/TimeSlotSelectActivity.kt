/*
 * Lets the user pick a booking date and time slot for a chosen address, then opens checkout with
 * that choice. The address comes in as intent extras and is shown at once, while the available
 * dates load from the server into a horizontal date list. Tapping a date fills a two-column time
 * grid from that date's slots, and tapping a time stores the date, start, end and slot id in the
 * selection fields and shows a summary. Checkout launches only when all four selection fields are
 * non-empty. Changing the address or returning from a successful checkout clears the selection and
 * reloads the dates.
 */
package com.eltabex.workshop.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.adapters.timeSlot.SelectDateAdapter
import com.eltabex.workshop.adapters.timeSlot.SelectTimeAdapter
import com.eltabex.workshop.databinding.ActivityTimeslotSelectBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.helper.setHorizontalWithSpace
import com.eltabex.workshop.interfaces.TimeSlotDateSelectListener
import com.eltabex.workshop.interfaces.TimeSlotTimeSelectListener
import com.eltabex.workshop.models.address.AddressListInfo
import com.eltabex.workshop.models.dateandtime.DateAndTimeInfo
import com.eltabex.workshop.models.dateandtime.TimeSlot
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeSlotSelectActivity : SupportActivity(), View.OnClickListener,
    androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {

    private lateinit var binding: ActivityTimeslotSelectBinding
    private lateinit var mContext: Context

    /**
     * These four fields are written together by the time-slot listener and emptied together by
     * clearSelectedSlot; checkout uses them only when all four are non-empty.
     */
    private var mSelectedDate = ""
    private var mSelectedFromTime = ""
    private var mSelectedToTime = ""
    private var mSelectedDateTimeSlotId = ""

    /**
     * An empty id hides the change-address button, both at start and after the address screen
     * returns.
     */
    private var mAddressId = ""
    /**
     * Replaced with a new list on each successful fetch; the date adapter and the time listener
     * index into it by date position.
     */
    private var mDateListInfo: ArrayList<DateAndTimeInfo> = ArrayList()
    /**
     * The slot list of the tapped date; it is the list the time listener searches and the one the
     * rebuilt time adapter shows.
     */
    private var mTimeSlotInfo: ArrayList<TimeSlot> = ArrayList()
    private var mSelectedAddressList= AddressListInfo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTimeslotSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this

        setHorizontalWithSpace(mContext, binding.rvDateAvailable, false)
        // The time grid has two columns with 16dp spacing.
        setGridManagerSpacing(mContext, binding.rvTimeAvailable, 2, dpToPixel(mContext, 16.0f), false)

        // Fails with an exception if CON_ADDRESS_INFO is missing, because Gson returns null for
        // null input and the non-null field rejects null.
        mSelectedAddressList = Gson().fromJson<AddressListInfo>(
            intent.getStringExtra("CON_ADDRESS_INFO"),
            object : TypeToken<AddressListInfo>() {}.type
        )

        // Throws if the extra is absent; an empty string is allowed and hides the change-address
        // button.
        mAddressId = intent.getStringExtra("CON_ADDRESS_ID")!!

        binding.llDateAndTimeSelector.visibility = View.VISIBLE
        binding.btnChangeAddress.visibility = (if (mAddressId.isNotEmpty()) View.VISIBLE else View.GONE)
        // Pull-to-refresh is turned off, so the layout serves only as the loading spinner that the
        // fetch turns on and off.
        binding.swipeRefreshLayout.isEnabled = false

        apiGetBookingTimeSlotList()
        setSelectedAddressDetails()

        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            onBackPressed()
        }

        binding.toolbar.setOnMenuItemClickListener(this)
        binding.btnCheckout.setOnClickListener(this)
        binding.btnChangeAddress.setOnClickListener(this)

    }

    private fun setSelectedAddressDetails() {
        binding.txtCustomerName.text = mSelectedAddressList.fullName
        binding.txtAddressType.text = mSelectedAddressList.addressType
        binding.txtMobileNumber.text = mSelectedAddressList.phone
        binding.txtAddressLine1.text = mSelectedAddressList.addressLine1+" , "+mSelectedAddressList.addressLine2
    }

    private fun apiGetBookingTimeSlotList() {
        // The spinner stops in both callbacks, on success and on failure.
        binding.swipeRefreshLayout.isRefreshing = true
        val call =
            RetrofitBuilder.getInstance().getRetrofit(mContext).requestToGetTimeSlotList()
        call.enqueue(object : RetrofitCallback<ArrayList<DateAndTimeInfo>>(mContext) {
            override fun onSuccess(body: ArrayList<DateAndTimeInfo>) {
                binding.swipeRefreshLayout.isRefreshing = false

                mDateListInfo = body
                // The summary box and time grid stay hidden until a date and then a time are
                // tapped.
                binding.llSelectedDate.visibility = View.GONE
                binding.rvTimeAvailable.visibility = View.GONE

                if (!mDateListInfo.isNullOrEmpty()) {

                    // Every date starts unselected, so no date is highlighted after a reload.
                    for (i in 0 until mDateListInfo.size) {
                        mDateListInfo[i].isSelected = false
                    }


                    // The month header comes from the first date only.
                    getMonthAndYear(mDateListInfo[0].date)

                    binding.rvDateAvailable.adapter = SelectDateAdapter(
                        mContext,
                        mDateListInfo,
                        mDateSelectListener
                    )
                } else {
                    // With no dates to offer, the screen closes instead of showing an empty
                    // picker; a failed request instead stays open with an error dialog.
                    finish()
                }
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                errorDialog(mContext,message)
            }
        })
    }


    private val mDateSelectListener = object : TimeSlotDateSelectListener {
        override fun onDateSelected(selectedDate: String,selectedTimeSlotInfo: ArrayList<TimeSlot>,position:Int) {

            // Kept so the time listener can search this date's slots by id.
            mTimeSlotInfo = selectedTimeSlotInfo

            // A new date voids the earlier time choice, so checkout cannot send the old slot with
            // a new date.
            clearSelectedSlot()

            for (i in 0 until mDateListInfo.size) {
                mDateListInfo[i].isSelected = false
            }

            for (i in 0 until mTimeSlotInfo.size) {
                mTimeSlotInfo[i].isSelected = false
            }

            // Only the tapped date is marked, and notifying the existing date adapter redraws the
            // highlight.
            mDateListInfo[position].isSelected = true
            binding.rvDateAvailable.adapter!!.notifyDataSetChanged()

            if (!selectedTimeSlotInfo.isNullOrEmpty()) {
                binding.rvTimeAvailable.visibility = View.VISIBLE
                binding.txtError.visibility = View.GONE
                binding.llSelectedDate.visibility = View.GONE

                // The date position is passed to the time adapter, which returns it to the time
                // listener so that listener can read the date from the date list.
                binding.rvTimeAvailable.adapter = SelectTimeAdapter(mContext,selectedTimeSlotInfo,mDateAndTimeSelectListener,position)
            }
            else {
                binding.rvTimeAvailable.visibility = View.GONE
                // A date with no slots shows the error text in place of the grid.
                binding.txtError.visibility = View.VISIBLE
                binding.llSelectedDate.visibility = View.GONE
            }
        }
    }

    private var mDateAndTimeSelectListener = object : TimeSlotTimeSelectListener{
        override fun onTimeSlotSelected(timeSlot: TimeSlot,position: Int) {

            for (i in 0 until mTimeSlotInfo.size) {
                // Slots are matched by id; the matching slot is marked selected and fills the
                // selection fields, and all the others are unmarked.
                if (mTimeSlotInfo[i].timeslotId == timeSlot.timeslotId) {
                    mTimeSlotInfo[i].isSelected = true
                    // The summary line reads the time as start, dash, end.
                    setSelectedDateAndTime(mDateListInfo[position].date,mTimeSlotInfo[i].startTime+" - "+mTimeSlotInfo[i].endTime)

                    mSelectedDate = mDateListInfo[position].date
                    mSelectedFromTime = mTimeSlotInfo[i].startTime
                    mSelectedToTime = mTimeSlotInfo[i].endTime
                    mSelectedDateTimeSlotId = mTimeSlotInfo[i].timeslotId
                }
                else {
                    mTimeSlotInfo[i].isSelected = false
                }
            }

            // The adapter is rebuilt on the same list with this same listener and date position,
            // so the new marks are drawn and later taps keep working.
            binding.rvTimeAvailable.adapter = SelectTimeAdapter(
                mContext,
                mTimeSlotInfo,
                this,
                position
            )
        }
    }





    /** Forgets the picked date and slot, so checkout cannot send one the screen no longer shows. */
    private fun clearSelectedSlot() {
        mSelectedDate = ""
        mSelectedFromTime = ""
        mSelectedToTime = ""
        mSelectedDateTimeSlotId = ""
    }

    private fun setSelectedDateAndTime(strDate: String,strTime: String) {
        binding.llSelectedDate.visibility = View.VISIBLE
        // Turns the dd-MM-yyyy server date into the day, the full English month name and the year,
        // so 07-11 input reads 07 November; a string in another pattern makes parse throw.
        val targetFormat = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
        val date: Date? = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(strDate)
        val formattedDate: String = targetFormat.format(date!!)

        binding.txtSelectedDate.text = formattedDate
        // The time line is the between string, a space, then the start-end range.
        binding.txtSelectedTime.text = getString(R.string.between)+" "+strTime
    }

    private fun getMonthAndYear(strDate: String) {
        // Same input pattern as the summary, but keeps only the month name and the year for the
        // header.
        val targetFormat = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
        val date: Date? = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(strDate)
        val formattedDate: String = targetFormat.format(date!!)

        binding.txtMonthYear.text = formattedDate
    }

    // On a newly chosen address, reset the selection and reload the time slots
    private val openSelectMyAddressPostActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Both extras are required on success; a missing id throws here.
            mAddressId = result.data!!.getStringExtra("CON_ADDRESS_ID")!!
            mSelectedAddressList = Gson().fromJson<AddressListInfo>(
                result.data!!.getStringExtra("CON_ADDRESS_INFO"),
                object : TypeToken<AddressListInfo>() {}.type
            )

            setSelectedAddressDetails()

            mSelectedDateTimeSlotId = ""
            binding.btnChangeAddress.visibility = (if (mAddressId.isNotEmpty()) View.VISIBLE else View.GONE)
            binding.llDateAndTimeSelector.visibility = View.VISIBLE
            // Clearing the list handed to the date adapter and notifying that adapter empties the
            // date row while the new fetch runs.
            mDateListInfo.clear()
            mTimeSlotInfo.clear()
            binding.rvDateAvailable.adapter?.notifyDataSetChanged()

            clearSelectedSlot()

            // The grid and error text are hidden until a date from the new fetch is tapped.
            binding.rvTimeAvailable.visibility = View.GONE
            binding.txtError.visibility = View.GONE

            apiGetBookingTimeSlotList()
        } else {
            // On cancel the address and selection stay unchanged; only the button visibility is
            // reapplied.
            binding.btnChangeAddress.visibility = (if (mAddressId.isNotEmpty()) View.VISIBLE else View.GONE)
        }
    }

    private val openCheckoutActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // After a successful checkout the booked choice is dropped and the dates are fetched
            // again.
            clearSelectedSlot()
            apiGetBookingTimeSlotList()
        }
    }


    override fun onClick(view: View?) {
        clickEffect(mContext)
        // Opens the address list with the edit flag and the current id; its result goes to the
        // handler above.
        if (view == binding.btnChangeAddress) {
            openSelectMyAddressPostActivity.launch(
                Intent(mContext, AddressListActivity::class.java)
                    .putExtra("CON_EDIT_ADDRESS", "CON_EDIT_ADDRESS")
                    .putExtra("CON_ADDRESS_ID", mAddressId)
            )
        }
        else if (view == binding.btnCheckout) {
            // Without a full selection the tap does nothing.
            if (mSelectedDate.isNotEmpty() && mSelectedFromTime.isNotEmpty() && mSelectedToTime.isNotEmpty() && mSelectedDateTimeSlotId.isNotEmpty()){
                openCheckoutActivity.launch(
                    Intent(mContext, CheckoutActivity::class.java)
                        .putExtra("CON_SELECTED_DATE", mSelectedDate)
                        .putExtra("CON_SELECTED_DATE_FROM_TIME", mSelectedFromTime)
                        .putExtra("CON_SELECTED_DATE_TO_TIME", mSelectedToTime)
                        .putExtra("CON_SELECTED_DATE_TIME_SLOT_ID", mSelectedDateTimeSlotId)
                        .putExtra("CON_ADDRESS_ID", mAddressId)
                        .putExtra("CON_ADDRESS_INFO", Gson().toJson(mSelectedAddressList))
                )
            }
        }

    }


    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Handle menu item selection
        if (item!!.itemId == R.id.menu_need_help) {
            // Only the help item acts; it opens the web view screen with no extras.
            startActivity(Intent(mContext, WebViewActivity::class.java))
        }
        // Returns true for every item, so any tapped menu item counts as handled.
        return true
    }
}
