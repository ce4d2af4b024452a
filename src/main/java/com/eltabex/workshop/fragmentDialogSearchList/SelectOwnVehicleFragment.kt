/*
 * Shows the user's vehicles from the server in a full-screen dialog. From this list the user can
 * pick a vehicle, open one for editing or delete one. onCreateView stores the context and inflates
 * the binding, and onViewCreated sets up the toolbar and grid and starts apiGetVehicleList. The
 * same load runs again on swipe-to-refresh and after a successful delete. Each load copies the
 * response into the display list, flags the entry matching the stored model preference, and lets
 * getReadyData choose between the vehicle adapter and an empty-result adapter. Adapter events come
 * back through mCallbackMyVehicle, which reports a selection to the listener, opens the details
 * screen or asks before deleting.
 */
package com.eltabex.workshop.fragmentDialogSearchList

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.SupportDialogFragment
import com.eltabex.workshop.activities.MyVehicleDetailsActivity
import com.eltabex.workshop.adapters.ItemNotFoundAdapter
import com.eltabex.workshop.adapters.MyVehicleListAdapter
import com.eltabex.workshop.databinding.FragmentDialogSelectSearchListBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.confirmationDialog
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.getSelectVehicle
import com.eltabex.workshop.interfaces.CallbackConfirm
import com.eltabex.workshop.interfaces.CallbackMyVehicle
import com.eltabex.workshop.interfaces.OwnVehicleSelectListener
import com.eltabex.workshop.models.MyVehicleList
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

/**
 * Receives the vehicle chosen either from a list row or from the action button.
 */
class SelectOwnVehicleFragment(private val mOwnVehicleSelectListener: OwnVehicleSelectListener?) :
    SupportDialogFragment(), OnClickListener {

    private lateinit var binding: FragmentDialogSelectSearchListBinding
    private lateinit var mContext: Context

    private lateinit var mLinearLayoutManager: GridLayoutManager
    /**
     * Holds the latest server response; it is replaced, not merged, on every successful load.
     */
    private var mMainMyVehicleList: ArrayList<MyVehicleList> = ArrayList()
    /**
     * Refilled from the main list on each load, and it is the list handed to the adapter. addAll
     * copies references, so selection flags set on its items also show on the main list's items.
     */
    private var mDisplayMyVehicleList: ArrayList<MyVehicleList> = ArrayList()

    /**
     * Nothing in this class assigns it after construction, so the action button always passes a
     * fresh, empty MyVehicleList to the listener.
     */
    private var mMyVehicleList: MyVehicleList = MyVehicleList()

    /**
     * Given to MyVehicleListAdapter so row taps, edits and removals are handled here rather than
     * in the adapter.
     */
    private val mCallbackMyVehicle: CallbackMyVehicle = object : CallbackMyVehicle {
        override fun onClick(mMyVehicleList: MyVehicleList, position: Int) {
            mOwnVehicleSelectListener!!.onSelected(mMyVehicleList)
            dismiss()
        }

        override fun onEdit(mMyVehicleList: MyVehicleList) {
            // The details screen gets the vehicle as a Gson JSON string under the key
            // CON_VEHICLE_INFO, so it must parse that key back.
            mContext.startActivity(
                Intent(mContext, MyVehicleDetailsActivity::class.java)
                    .putExtra("CON_VEHICLE_INFO", Gson().toJson(mMyVehicleList))
            )
        }

        override fun onRemove(mMyVehicleList: MyVehicleList, position: Int) {
            // The delete request is sent only if the user confirms; cancelling leaves the list
            // untouched.
            confirmationDialog(
                mContext,
                R.drawable.ic_check_done,
                getString(R.string.confirm_delete),
                getString(R.string.remove_this_vehicle),
                object : CallbackConfirm {
                    override fun onConfirm() {
                        apiRemoveVehicle(mMyVehicleList.customerVehicleId)
                    }
                })
        }
    }

    override fun onClick(v: View?) {
        clickEffect(mContext)

        // Only the extended action button is matched, so any other view just plays the click
        // effect.
        when (v) {
            binding.extendedFab -> {
                mOwnVehicleSelectListener!!.onSelected(mMyVehicleList)
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog is null when the fragment is not shown as a dialog, so the window animation
        // is skipped then.
        if (dialog == null) return
        dialog!!.window!!.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The host must be a SupportActivity or this cast throws. The value is kept as a plain
        // Context for all later calls.
        mContext = requireContext() as SupportActivity
        binding = FragmentDialogSelectSearchListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = mContext.getString(R.string.my_vehicle, getSelectVehicle(mContext))
        binding.extendedFab.text = mContext.getString(R.string.add)
        binding.loader.list.visibility = View.VISIBLE
        // One column with 16dp spacing makes the grid behave as a single vertical list.
        setGridManagerSpacing(mContext, binding.rvList, 1, dpToPixel(mContext, 16f), false)

        // Assumes the layout already gives rvList a GridLayoutManager; otherwise this cast throws.
        mLinearLayoutManager = binding.rvList.layoutManager as GridLayoutManager

        apiGetVehicleList()

        binding.swipeRefreshLayout.setOnRefreshListener { apiGetVehicleList() }
        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            dismiss()
        }
        binding.extendedFab.setOnClickListener(this)
    }

    private fun apiGetVehicleList() {
        // Hides the list and shows the loader until either callback restores them.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.loader.list.visibility = View.VISIBLE
        binding.rvList.visibility = View.GONE

        val call =
            RetrofitBuilder.getInstance().getRetrofit(mContext).requestToMyVehicleList()
        call.enqueue(object : RetrofitCallback<ArrayList<MyVehicleList>>(mContext) {
            override fun onSuccess(model: ArrayList<MyVehicleList>) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE

                mMainMyVehicleList = model
                mDisplayMyVehicleList.clear()
                mDisplayMyVehicleList.addAll(mMainMyVehicleList)

                // Mark the vehicle whose model matches the stored selection
                for (i in mDisplayMyVehicleList.indices) {
                    // Every flag is cleared first so a match from an earlier load does not stay
                    // set. If the stored preference equals an item's vehicleModelMasterId, that
                    // item is flagged. Several items sharing that model id would all be flagged.
                    mDisplayMyVehicleList[i].isSelected = false
                    if (mDisplayMyVehicleList[i].vehicleModelMasterId == getPref(
                            mContext,
                            "SP_SELECTED_VEHICLE_MODEL_ID"
                        )
                    ) {
                        mDisplayMyVehicleList[i].isSelected = true
                    }
                }

                getReadyData()
            }

            override fun onFail(message: String, responseCode: Int) {
                // On failure the list becomes visible again with whatever adapter it had before,
                // and the error message is shown.
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
                errorDialog(mContext, message)
            }
        })
    }

    private fun getReadyData() {
        // An empty response shows the not-found adapter instead of an empty vehicle list.
        if (mDisplayMyVehicleList.isNotEmpty()) {
            binding.rvList.adapter =
                MyVehicleListAdapter(mContext, mDisplayMyVehicleList, mCallbackMyVehicle, true)
        } else {
            binding.rvList.adapter = ItemNotFoundAdapter(mContext)
        }
    }

    /* ------------------------------ Remove vehicle-------------------------------- */

    fun apiRemoveVehicle(customerVehicleId: String?) {
        // Only the refresh spinner shows during the delete; the list stays visible.
        binding.swipeRefreshLayout.isRefreshing = true

        val call =
            RetrofitBuilder.getInstance().getRetrofit(mContext).requestToDeleteVehicle(customerVehicleId)
        call.enqueue(object : RetrofitCallback<MyVehicleList>(mContext) {
            override fun onSuccess(model: MyVehicleList) {
                binding.swipeRefreshLayout.isRefreshing = false

                // Reloads the whole list from the server instead of removing the row locally, so
                // the display matches the server. The toast appears while that reload is still
                // running.
                apiGetVehicleList()
                Toast.makeText(
                    mContext, mContext.getString(R.string.vehicle_remove_successfully),
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                errorDialog(mContext, message)
            }
        })
    }
}
