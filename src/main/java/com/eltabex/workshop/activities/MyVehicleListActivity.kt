/*
 * Shows the customer's saved vehicles in a one-column list and lets them choose a default, edit
 * one or remove one. onCreate starts a fetch, and apiGetVehicleList loads the result into
 * mMyVehicleList and flags the entry whose model id matches the stored preference. A row tap goes
 * through mCallbackMyVehicle.onClick, which moves the flag, writes the selection preferences and
 * then calls apiSaveVehicle, which reads the model id back from those preferences. Removal asks
 * for confirmation, calls apiRemoveVehicle and refetches the whole list on success. Each request
 * turns on the swipe-refresh spinner, and both its success and fail branches turn it off.
 */
package com.eltabex.workshop.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.google.gson.Gson
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.adapters.ItemNotFoundAdapter
import com.eltabex.workshop.adapters.MyVehicleListAdapter
import com.eltabex.workshop.databinding.ActivityMyVehicleListBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.confirmationDialog
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.getSelectVehicle
import com.eltabex.workshop.helper.savePref
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.interfaces.CallbackConfirm
import com.eltabex.workshop.interfaces.CallbackMyVehicle
import com.eltabex.workshop.models.MyVehicleList
import com.eltabex.workshop.models.VehicleMakeInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

class MyVehicleListActivity : SupportActivity(), View.OnClickListener, Toolbar.OnMenuItemClickListener {

    private lateinit var binding: ActivityMyVehicleListBinding

    private var mContext: Context? = null
    /**
     * Replaced by each successful fetch. After the assignment in onSuccess it is the same list
     * object given to the adapter, so the isSelected flags set on it are the ones the adapter
     * shows.
     */
    private var mMyVehicleList: ArrayList<MyVehicleList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyVehicleListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this

        binding.loader.list.visibility = View.VISIBLE
        // Sets up a single column with 16dp spacing between items.
        setGridManagerSpacing(mContext, binding.rvList, 1, mContext!!.dpToPixel(16f), false)

        apiGetVehicleList()

        binding.swipeRefreshLayout.setOnRefreshListener {
            apiGetVehicleList()
        }

        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            onBackPressed()
        }
        binding.toolbar.setOnMenuItemClickListener(this)
    }

    private fun apiGetVehicleList() {
        // Hides the list and shows the loader until one of the callbacks below swaps them back.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.loader.list.visibility = View.VISIBLE
        binding.rvList.visibility = View.GONE

        RetrofitBuilder.getInstance().getRetrofit(mContext).requestToMyVehicleList().enqueue(object : RetrofitCallback<ArrayList<MyVehicleList>>(mContext!!) {
            override fun onSuccess(body: ArrayList<MyVehicleList>) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE

                mMyVehicleList = body
                // The title is filled from getSelectVehicle(), so it reflects the stored selection
                // rather than anything in this response.
                binding.toolbar.title = mContext!!.getString(R.string.my_vehicle, getSelectVehicle())

                // Mark the vehicle stored as the current selection
                mMyVehicleList.indices.forEach {
                    // Clearing first leaves only matching entries flagged. For example, with a
                    // stored id of "12" and entries with model ids 7 and 12, only the second ends
                    // up selected. If several entries share the id, all of them are flagged.
                    mMyVehicleList[it].isSelected = false
                    if (mMyVehicleList[it].vehicleModelMasterId == getPref("SP_SELECTED_VEHICLE_MODEL_ID")) {
                        mMyVehicleList[it].isSelected = true
                    }
                }

                // An empty response shows the not-found placeholder instead of an empty list.
                if (body.isEmpty()) binding.rvList.adapter = ItemNotFoundAdapter(mContext!!)
                else binding.rvList.adapter = MyVehicleListAdapter(mContext, body, mCallbackMyVehicle, false)
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
                // On a failed load the placeholder is shown with no error dialog, unlike the
                // remove and save calls.
                binding.rvList.adapter = ItemNotFoundAdapter(mContext!!)
            }
        })
    }

    private val mCallbackMyVehicle = object : CallbackMyVehicle {
        override fun onClick(selectedVehicleList: MyVehicleList, position: Int) {
            mMyVehicleList.indices.forEach {
                // Selection is matched by model id, not by position or customerVehicleId, so
                // exactly the tapped vehicle's model entries become selected.
                mMyVehicleList[it].isSelected = (mMyVehicleList[it].vehicleModelMasterId == selectedVehicleList.vehicleModelMasterId)
            }
            // These preferences must be written before apiSaveVehicle runs, because that call
            // takes the model id from SP_SELECTED_VEHICLE_MODEL_ID rather than from the tapped
            // item.
            mContext!!.savePref("SP_SELECTED_VEHICLE_MAKE_NAME", selectedVehicleList.vehicleMakeName)
            mContext!!.savePref("SP_SELECTED_VEHICLE_MODEL_NAME", selectedVehicleList.vehicleModelName)
            // Stores the display name as make and model joined by " - ", for example "A - B".
            mContext!!.savePref("SP_SELECTED_VEHICLE_NAME", selectedVehicleList.vehicleMakeName + " - " + selectedVehicleList.vehicleModelName)
            mContext!!.savePref("SP_SELECTED_VEHICLE_MODEL_ID", selectedVehicleList.vehicleModelMasterId)
            mContext!!.savePref("SP_SELECTED_VEHICLE_MAKE_ID", selectedVehicleList.vehicleMakeMasterId)
            mContext!!.savePref("SP_SELECTED_VEHICLE_IMAGE", selectedVehicleList.vehicleModelPhoto)

            apiSaveVehicle()

            // A new adapter is built over the updated list so the moved selection is redrawn.
            binding.rvList.adapter = MyVehicleListAdapter(mContext, mMyVehicleList, this, false)
        }

        override fun onEdit(selectedVehicleList: MyVehicleList) {
            // The tapped vehicle is passed to the details screen as a Gson JSON string under
            // CON_VEHICLE_INFO.
            mContext!!.startActivity(Intent(mContext, MyVehicleDetailsActivity::class.java).putExtra("CON_VEHICLE_INFO", Gson().toJson(selectedVehicleList)))
        }

        override fun onRemove(selectedVehicleList: MyVehicleList, position: Int) {
            confirmationDialog(mContext!!, R.drawable.ic_check_done, getString(R.string.confirm_delete), getString(R.string.remove_this_vehicle), object : CallbackConfirm {
                override fun onConfirm() {
                    // The delete request is sent only after the user confirms. Dismissing the
                    // dialog leaves the list unchanged.
                    apiRemoveVehicle(selectedVehicleList.customerVehicleId)
                }
            })
        }
    }

    private fun apiRemoveVehicle(customerVehicleId: String?) {
        binding.swipeRefreshLayout.isRefreshing = true
        RetrofitBuilder.getInstance().getRetrofit(mContext).requestToDeleteVehicle(customerVehicleId).enqueue(object : RetrofitCallback<MyVehicleList>(mContext!!) {
            override fun onSuccess(body: MyVehicleList) {
                binding.swipeRefreshLayout.isRefreshing = false
                // On success the list is refetched from the server rather than dropping the row
                // locally, which also recomputes the selection flags.
                apiGetVehicleList()
                Toast.makeText(mContext, getString(R.string.vehicle_remove_successfully), Toast.LENGTH_SHORT).show()
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                mContext!!.errorDialog(message)
            }
        })
    }

    /**
     * Only plays the click effect.
     */
    override fun onClick(v: View?) {
        clickEffect(mContext)
    }

    private fun apiSaveVehicle() {
        binding.swipeRefreshLayout.isRefreshing = true
        // On success it shows a toast. On failure it shows the server message in an error dialog.
        RetrofitBuilder.getInstance().getRetrofit(mContext).requestToSaveVehicleDefault(mContext!!.getPref("SP_SELECTED_VEHICLE_MODEL_ID")).enqueue(object : RetrofitCallback<VehicleMakeInfo>(mContext!!) {
            override fun onSuccess(body: VehicleMakeInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                Toast.makeText(mContext, getString(R.string.vehicle_save_successfully), Toast.LENGTH_SHORT).show()
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                mContext!!.errorDialog(message)
            }
        })
    }


    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Only the help item opens the web view. True is returned for every item, so any click
        // counts as handled.
        if (item!!.itemId == R.id.menu_need_help) {
            startActivity(Intent(mContext!!, WebViewActivity::class.java))
        }
        return true
    }
}
