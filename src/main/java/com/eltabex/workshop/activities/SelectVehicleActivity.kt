/*
 * Shows a searchable three-column grid of vehicle makes loaded from the server, then saves the
 * make and model the user picks into preferences. onCreate starts the fetch. A successful fetch
 * fills a master list and a display copy. Typing in the search box or pulling to refresh rebuilds
 * the display copy and binds a fresh adapter through getReadyData. Tapping a make hands it to
 * VehicleModel's select flow, whose callback saves the choice and then either posts the model ID
 * to the server or moves on at once. Every exit through onBackPressed reports RESULT_OK with an
 * empty intent.
 */
package com.eltabex.workshop.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager

import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.adapters.dashboard.VehicleMakeListAdapter
import com.eltabex.workshop.databinding.ActivitySearchListBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.getSelectVehicle
import com.eltabex.workshop.helper.savePref
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.helper.startActivityAsPerCondition
import com.eltabex.workshop.helperReuse.VehicleModel
import com.eltabex.workshop.interfaces.CallbackVehicleMake
import com.eltabex.workshop.interfaces.MakeModelSelectListener
import com.eltabex.workshop.models.VehicleMakeInfo
import com.eltabex.workshop.models.VehicleMakeListInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

import java.util.Locale

class SelectVehicleActivity : SupportActivity(), View.OnClickListener,
    Toolbar.OnMenuItemClickListener {
    /**
     * Set to this activity in onCreate; the selection callback casts it to SupportActivity, so it
     * must stay an activity context.
     */
    lateinit var mContext: Context
    private val mSelectionType: String = ""
    private val mSelectedVehicleMakeId: String = ""
    private val mSelectedVehicleMakeName: String = ""
    private val mSelectedVehicleModelId: String = ""
    private val mSelectedVehicleModelName: String = ""
    private val mSelectedVehicleMakeImage: String = ""
    /**
     * Full list from the server, replaced wholesale on each successful fetch and never filtered
     * itself.
     */
    private var mMainVehicleMakeInfo: ArrayList<VehicleMakeListInfo> = ArrayList()
    /**
     * List the adapter shows; it is cleared and refilled in place, so any adapter built in
     * getReadyData shares this same object.
     */
    private var mDisplayVehicleMakeInfo: ArrayList<VehicleMakeListInfo> = ArrayList()
    val handler = Handler(Looper.getMainLooper())
    private lateinit var mLinearLayoutManager: GridLayoutManager
    private lateinit var binding: ActivitySearchListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this

        // The full-screen loader stays visible until the first fetch succeeds or fails.
        binding.loader.list.visibility = View.VISIBLE
        binding.toolbar.title =
            getString(R.string.select_vehicle, getSelectVehicle(mContext))

        setGridManagerSpacing(
            mContext,
            binding.rvList,
            3,
            dpToPixel(mContext, 16f),
            true
        )
        // The cast assumes the RecyclerView already carries a GridLayoutManager; any other manager
        // makes onCreate throw ClassCastException.
        mLinearLayoutManager = binding.rvList.layoutManager as GridLayoutManager
        // The same call serves the first load and every pull-to-refresh.
        apiGetVehicleMakeList()

        binding.swipeRefreshLayout.setOnRefreshListener {
            apiGetVehicleMakeList()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every keystroke with the whole current text, not just the change.
                setSearchData(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener(this)
    }

    /**
     * Each call posts its own 50 ms runnable and none is cancelled, so quick typing runs them all
     * in order; each clears the display list first, so the last one decides what is shown.
     */
    private fun setSearchData(search: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (search.isNotEmpty()) {
                mDisplayVehicleMakeInfo.clear()
                for (i in mMainVehicleMakeInfo.indices) {
                    val mData = mMainVehicleMakeInfo[i]
                    // Both sides are lowercased with the default locale and trimmed, so a search
                    // of " hy " matches "Hyundai" but not "Toyota".
                    if (mData.vehicleMakeName.lowercase(Locale.getDefault()).trim()
                            .contains(
                                search.lowercase(Locale.getDefault()).trim(),
                                false
                            )
                    ) {
                        mDisplayVehicleMakeInfo.add(mData)
                    }
                }
                // A new adapter is built rather than notifying the old one.
                getReadyData()
            }else{
                // An empty search restores every make from the master list.
                mDisplayVehicleMakeInfo.clear()
                mDisplayVehicleMakeInfo.addAll(mMainVehicleMakeInfo)
                getReadyData()
            }
        }, 50)
    }

    override fun onClick(v: View?) {
        clickEffect(mContext)
    }

    /**
     * Given to each adapter; onSelect receives the make that was tapped.
     */
    private val mCallbackSelectVehicleModel: CallbackVehicleMake = object : CallbackVehicleMake {
        override fun onSelect(vehicleMakeListInfo: VehicleMakeListInfo) {
            val vehicleClass = VehicleModel()
            vehicleClass.select(
                mContext as SupportActivity,
                object : MakeModelSelectListener {
                    override fun onSelected(
                        selectedMakeID: String,
                        selectedMakeName: String,
                        selectedModelIDs: String,
                        selectedModelNames: String,
                        selectedMakeImage: String,
                    ) {

                        // All six preferences are written before any network call, so they stay
                        // saved even if apiSaveVehicle later fails.
                        savePref(
                            mContext,
                            "SP_SELECTED_VEHICLE_MAKE_NAME",
                            selectedMakeName
                        )
                        savePref(
                            mContext,
                            "SP_SELECTED_VEHICLE_MODEL_NAME",
                            selectedModelNames
                        )
                        // Combined label, e.g. make "Honda" and model "City" give "Honda - City".
                        savePref(
                            mContext,
                            "SP_SELECTED_VEHICLE_NAME",
                            "$selectedMakeName - $selectedModelNames"
                        )
                        savePref(
                            mContext,
                            "SP_SELECTED_VEHICLE_MODEL_ID",
                            selectedModelIDs
                        )
                        savePref(
                            mContext,
                            "SP_SELECTED_VEHICLE_MAKE_ID",
                            selectedMakeID
                        )
                        savePref(mContext, "SP_SELECTED_VEHICLE_IMAGE", selectedMakeImage)

                        // With a stored customer ID, navigation waits for the server save to
                        // succeed; without one it happens at once.
                        if (getPref(mContext, "SP_CUSTOMER_ID").isNotEmpty()){
                            apiSaveVehicle()
                        }else{
                            // The SP_SETUP_BASIC_DETAILS extra marks the setup flow: login status
                            // is set and the next screen is left to startActivityAsPerCondition;
                            // otherwise the activity returns to its caller.
                            if (intent.hasExtra("SP_SETUP_BASIC_DETAILS")) {
                                savePref(this@SelectVehicleActivity, "SP_LOGIN_STATUS", "SP_TRUE")
                                startActivityAsPerCondition(this@SelectVehicleActivity)
                            } else {
                                onBackPressed()
                            }
                        }
                    }
                },
                mSelectionType,
                vehicleMakeListInfo.vehicleMakeMasterId,
                vehicleMakeListInfo.vehicleMakeName,
                mSelectedVehicleModelId,
                mSelectedVehicleModelName,
                vehicleMakeListInfo.vehicleMakePhoto
            )
        }
    }

    private fun apiGetVehicleMakeList() {
        // The refresh spinner doubles as the progress indicator for both the first load and
        // refreshes.
        binding.swipeRefreshLayout.isRefreshing = true
        val call =
            RetrofitBuilder.getInstance().getRetrofit(mContext).requestToGetVehicleMakeList()
        call.enqueue(object : RetrofitCallback<VehicleMakeInfo>(mContext) {
            override fun onSuccess(body: VehicleMakeInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                // The full-screen loader is hidden on success and on failure.
                binding.loader.list.visibility = View.GONE
                // The response's list object itself becomes the master list, so the display copy
                // is refilled from it next.
                mMainVehicleMakeInfo = body.list
                if (mSelectedVehicleMakeId.isNotEmpty()) {
                    for (i in mMainVehicleMakeInfo.indices) {
                        mMainVehicleMakeInfo[i].isSelected =
                            mMainVehicleMakeInfo[i].vehicleMakeMasterId == mSelectedVehicleMakeId
                    }
                }
                mDisplayVehicleMakeInfo.clear()
                mDisplayVehicleMakeInfo.addAll(mMainVehicleMakeInfo)
                // The unfiltered list is bound first; the filter below then re-binds 50 ms later
                // when text is present.
                getReadyData()
                // A search still in the box filters the reloaded makes; an empty one keeps them all.
                if (binding.etSearch.text.toString().isNotEmpty()) setSearchData(binding.etSearch.text.toString())
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
                errorDialog(mContext, message)
            }
        })
    }

    private fun getReadyData() {
        val vehicleMakeListAdapter = VehicleMakeListAdapter(
            mContext,
            mDisplayVehicleMakeInfo,
            mCallbackSelectVehicleModel,
            mSelectionType
        )
        binding.rvList.adapter = vehicleMakeListAdapter
    }

    /**
     * Sends the model ID read back from preferences, which the selection callback has just
     * written, so it must run after those savePref calls.
     */
    fun apiSaveVehicle() {
        binding.swipeRefreshLayout.isRefreshing = true
        val call =
            RetrofitBuilder.getInstance().getRetrofit(mContext).requestToSaveVehicle(getPref(mContext, "SP_SELECTED_VEHICLE_MODEL_ID"))
        call.enqueue(object : RetrofitCallback<VehicleMakeInfo>(mContext) {
            override fun onSuccess(body: VehicleMakeInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                if (intent.hasExtra("SP_SETUP_BASIC_DETAILS")) {
                    savePref(this@SelectVehicleActivity, "SP_LOGIN_STATUS", "SP_TRUE")
                    startActivityAsPerCondition(this@SelectVehicleActivity)
                } else {
                    onBackPressed()
                }
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                // On failure the screen stays open with the error shown, and the saved preferences
                // are not rolled back.
                errorDialog(mContext, message)
            }
        })
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Only the help item opens a screen, yet true is returned for every item; a null item
        // throws here.
        when (item!!.itemId) {
            R.id.menu_need_help -> startActivity(Intent(mContext, WebViewActivity::class.java))
        }
        return true
    }

    /**
     * Does not call super; it always finishes with RESULT_OK, even when the user leaves without
     * choosing a vehicle.
     */
    override fun onBackPressed() {
        val intent = Intent()
        setResult(RESULT_OK, intent)
        finish()
    }
}
