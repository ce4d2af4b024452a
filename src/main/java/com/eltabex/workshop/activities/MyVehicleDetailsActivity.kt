/*
 * Shows a vehicle's details, received as JSON in the launching intent, in editable fields, and
 * sends the edited values back to the server. The fields are filled in onCreate, which must run
 * before any click, because it sets binding, mContext and the selected vehicle that the click
 * handlers and the save request read. Saving checks the fields in a fixed order and calls the API
 * only when none is empty. The swipe-refresh spinner serves as the busy indicator while the
 * request runs. On success the activity returns RESULT_OK and closes; on failure it stays open.
 */
package com.eltabex.workshop.activities

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.databinding.ActivityMyVehicleDetailsBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.etClickable
import com.eltabex.workshop.helper.getSelectVehicle
import com.eltabex.workshop.helper.shakeAnimation
import com.eltabex.workshop.models.MyVehicleList
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

import java.util.Calendar

class MyVehicleDetailsActivity : SupportActivity(), View.OnClickListener,
    Toolbar.OnMenuItemClickListener {

    private lateinit var binding: ActivityMyVehicleDetailsBinding
    private var mContext: Context? = null
    /**
     * Replaced in onCreate by the parsed intent extra; only its customerVehicleId goes into the
     * save request, and the other fields come from the edit texts.
     */
    private var mSelectedVehicleDetailsInfo = MyVehicleList()

    override fun onClick(v: View?) {

        mContext.clickEffect()

        if (v == binding.etYear) {
            val cal = Calendar.getInstance()
            // The dialog opens on the first day of the current month; the callback keeps only the
            // year, so the month and day picked are dropped.
            cal[Calendar.DAY_OF_MONTH] = 1
            val y = cal[Calendar.YEAR]
            val m = cal[Calendar.MONTH]
            val d = cal[Calendar.DAY_OF_MONTH]
            // Only the picked year is used for the field
            DatePickerDialog(
                mContext!!, { view, year, monthOfYear, dayOfMonth ->
                    binding.etYear.setText(year.toString())
                }, y, m, d
            ).run {
                // No date after now can be picked, so the year can never be later than the current
                // one.
                datePicker.maxDate = System.currentTimeMillis()
                show()
            }

        } else if (v == binding.llSaveDetails) {
            // The first empty field in this order is shaken and nothing is sent. For example, if
            // every field is filled except kilometre and year, only tilKilometer shakes. isEmpty
            // does not trim, so a single space counts as filled.
            if (binding.etRegistrationNumber.text.toString().isEmpty()) {
                mContext!!.shakeAnimation(binding.tilRegistrationNumber)
            } else if (binding.etEngineNumber.text.toString().isEmpty()) {
                mContext!!.shakeAnimation(binding.tilEngineNumber)
            } else if (binding.etChassisNumber.text.toString().isEmpty()) {
                mContext!!.shakeAnimation(binding.tilChassisNumber)
            } else if (binding.etKilometer.text.toString().isEmpty()) {
                mContext!!.shakeAnimation(binding.tilKilometer)
            } else if (binding.etYear.text.toString().isEmpty()) {
                mContext!!.shakeAnimation(binding.tilYear)
            } else {
                apiSaveVehicleDetails()
            }
        }
    }

    private fun apiSaveVehicleDetails() {
        // Both callbacks turn the spinner off again, so it stays visible only while the request is
        // in flight.
        binding.swipeRefreshLayout.isRefreshing = true
        // Kilometre and year are sent as the raw text of their fields, in the same order the
        // fields are checked.
        val call = RetrofitBuilder.getInstance().getRetrofit(mContext!!)
            .requestToSaveVehicleDetails(binding.etRegistrationNumber.text.toString(),binding.etEngineNumber.text.toString(),binding.etChassisNumber.text.toString(),binding.etKilometer.text.toString(),binding.etYear.text.toString(),mSelectedVehicleDetailsInfo.customerVehicleId)
        call.enqueue(object : RetrofitCallback<MyVehicleList>(mContext!!) {
            override fun onSuccess(body: MyVehicleList) {
                binding.swipeRefreshLayout.isRefreshing = false
                // The caller gets RESULT_OK with an empty intent, so it learns that the save
                // succeeded but receives no data back.
                setResult(RESULT_OK, Intent())
                finish()
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                // The activity stays open with the entered values still in place, so saving can be
                // tried again.
                mContext!!.errorDialog(message)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyVehicleDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        binding.toolbar.title = mContext!!.getString(R.string.verify_your_vehicle,mContext!!.getSelectVehicle())
        // A pull gesture is cleared at once, so swiping never starts a reload.
        binding.swipeRefreshLayout.setOnRefreshListener { binding.swipeRefreshLayout.isRefreshing = false }
        val vehicleDetails = Gson().fromJson<MyVehicleList>(intent.getStringExtra("CON_VEHICLE_INFO"), object : TypeToken<MyVehicleList>() {}.type)
        mSelectedVehicleDetailsInfo = vehicleDetails
        setVehicleDetails()

        etClickable(binding.etYear)
        binding.toolbar.setNavigationOnClickListener {
            mContext.clickEffect()
            onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener(this)
        binding.etYear.setOnClickListener(this)
        binding.llSaveDetails.setOnClickListener(this)
    }

    private fun setVehicleDetails() {
        binding.etRegistrationNumber.setText(mSelectedVehicleDetailsInfo.vehicleNumber)
        binding.etEngineNumber.setText(mSelectedVehicleDetailsInfo.engineNumber)
        binding.etChassisNumber.setText(mSelectedVehicleDetailsInfo.chassisNumber)
        binding.etKilometer.setText(mSelectedVehicleDetailsInfo.kilometre)
        binding.etYear.setText(mSelectedVehicleDetailsInfo.year)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Any item click returns true, so every menu click counts as handled, even when it is not
        // the help item.
        if (item!!.itemId == R.id.menu_need_help) {
            startActivity(Intent(mContext!!,WebViewActivity::class.java))
        }
        return true
    }
}
