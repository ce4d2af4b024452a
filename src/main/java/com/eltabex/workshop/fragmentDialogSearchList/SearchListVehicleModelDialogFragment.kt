/*
 * Shows the vehicle models of one make in a grid dialog, lets the user filter them by typing, and
 * passes the chosen model to a listener. apiGetVehicleModelList loads the full list into
 * mMainVehicleModelInfo and copies it into mDisplayVehicleModelInfo. setSearchData rebuilds the
 * display list from the main list. getReadyData then puts the display list into a new adapter. A
 * selection from the adapter goes through mCallbackSelectVehicleModel, which adds the make from
 * the constructor. onCreateView must inflate binding before onViewCreated uses it.
 */
package com.eltabex.workshop.fragmentDialogSearchList

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.SupportDialogFragment
import com.eltabex.workshop.adapters.dashboard.VehicleModelListAdapter
import com.eltabex.workshop.databinding.SearchListFragmentDialogBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.interfaces.CallbackSelectVehicleModel
import com.eltabex.workshop.interfaces.MakeModelSelectListener
import com.eltabex.workshop.models.VehicleModelInfo
import com.eltabex.workshop.models.VehicleModelListInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback
import java.util.Locale

/**
 * The constructor values stay in fields for the dialog's lifetime. mSelectedVehicleModelIds is
 * compared as one whole string against each model id, so one match marks one model.
 */
class SearchListVehicleModelDialogFragment(
    private var mSelectType :String,
    private var mSelectedVehicleMakeId: String,
    private var mSelectedVehicleMakeName: String,
    private var mSelectedVehicleModelIds: String,
    private var mSelectedVehicleModelNames: String,
    private var mSelectedVehicleMakeImage: String,
    private val mMakeModelSelectListener: MakeModelSelectListener
) : SupportDialogFragment(), View.OnClickListener {

    private var mContext: Context? = null
    /**
     * Full server list and the filtered copy that the adapter shows. Filtering only changes the
     * second, so clearing the search can restore everything without a new request.
     */
    private var mMainVehicleModelInfo = ArrayList<VehicleModelListInfo>()
    private var mDisplayVehicleModelInfo = ArrayList<VehicleModelListInfo>()
    private lateinit  var binding: SearchListFragmentDialogBinding
    val handler: Handler = Handler(Looper.getMainLooper())
    private lateinit var mLinearLayoutManager : GridLayoutManager

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onClick(view: View?) {
        clickEffect(mContext)
    }

    /**
     * Returns early when no dialog exists. Otherwise it assumes the dialog has a window and sets
     * the enter and exit animation on it.
     */
    override fun onStart() {
        super.onStart()
        if (dialog == null) {
            return
        }
        val dialog = dialog!!

        val window = dialog.window!!

        window.setWindowAnimations(R.style.DialogAnimation) //style id
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Throws ClassCastException if the host is not a SupportActivity.
        mContext = requireContext() as SupportActivity
        binding = SearchListFragmentDialogBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loader.list.visibility = View.VISIBLE
        binding.toolbar.title = getString(R.string.select_model)
        binding.toolbar.subtitle = mSelectedVehicleMakeName
        // Three columns with 16dp spacing. The cast on the next line fails unless the list's
        // layout manager is a GridLayoutManager by then.
        setGridManagerSpacing(mContext,binding.rvList,3,mContext!!.dpToPixel(16f),true)
        mLinearLayoutManager = binding.rvList.layoutManager as GridLayoutManager
        apiGetVehicleModelList()
        // Pull-to-refresh runs the same request again, which replaces both lists.
        binding.swipeRefreshLayout.setOnRefreshListener { apiGetVehicleModelList() }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setSearchData(s.toString())
            }
            override fun afterTextChanged(s: Editable) {
            }
        })

        //Click Listener
        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            dismiss()
        }
    }

    /**
     * Sends the make id and name from the constructor together with the picked model's id, name
     * and photo. It does not dismiss the dialog itself.
     */
    private val mCallbackSelectVehicleModel: CallbackSelectVehicleModel =
        object : CallbackSelectVehicleModel {
            override fun onSelect(vehicleModelListInfo: VehicleModelListInfo) {
                mMakeModelSelectListener.onSelected(
                    mSelectedVehicleMakeId,
                    mSelectedVehicleMakeName,
                    vehicleModelListInfo.vehicleModelMasterId,
                    vehicleModelListInfo.vehicleModelName,
                        vehicleModelListInfo.vehicleModelPhoto
                )
            }
        }

    /**
     * Every keystroke posts its own filter run 50 ms later on the main thread. None is cancelled,
     * so typing "ab" runs "a" and then "ab", and the last run decides the result. The match
     * ignores case and surrounding spaces and looks for a substring: " civ" becomes "civ", which
     * "Honda Civic" contains. A query of only spaces is not empty, but it trims to "", which every
     * name contains, so the full list shows.
     */
    private fun setSearchData(search: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            if (search.isNotEmpty()) {
                mDisplayVehicleModelInfo.clear()
                var info: VehicleModelListInfo
                var i = 0
                val size = mMainVehicleModelInfo.size
                while (i < size) {
                    info = mMainVehicleModelInfo.get(i)
                    if (info.vehicleModelName.lowercase(Locale.getDefault())
                            .trim()
                            .contains(search.lowercase(Locale.getDefault()).trim())
                    ) mDisplayVehicleModelInfo.add(info)
                    i++
                }
                getReadyData()
            } else {
                mDisplayVehicleModelInfo.clear()
                mDisplayVehicleModelInfo.addAll(mMainVehicleModelInfo)
                getReadyData()
            }
        }, 50)
    }

    private fun apiGetVehicleModelList() {
        // Shows the spinner and loader and hides the grid until one of the callbacks below
        // restores them.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.loader.list.visibility = View.VISIBLE
        binding.rvList.visibility = View.GONE
        RetrofitBuilder.getInstance().getRetrofit(mContext)
            .requestToGetVehicleModelList(mSelectedVehicleMakeId)
            .enqueue(object : RetrofitCallback<VehicleModelInfo>(mContext!!) {
                override fun onSuccess(body: VehicleModelInfo) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                    binding.rvList.visibility = View.VISIBLE
                    // Replaces the main list and then resets the display list to all of it. Text
                    // already in the search box is not applied again until the next keystroke.
                    mMainVehicleModelInfo = body.list
                    // When no model id was passed, the loop is skipped and each isSelected keeps
                    // the value from the response.
                    if (mSelectedVehicleModelIds.isNotEmpty()) {
                        var i = 0
                        val size = mMainVehicleModelInfo.size
                        while (i < size) {
                            mMainVehicleModelInfo[i].isSelected = (mMainVehicleModelInfo.get(i).vehicleModelMasterId == mSelectedVehicleModelIds)
                            i++
                        }
                    }
                    mDisplayVehicleModelInfo.clear()
                    mDisplayVehicleModelInfo.addAll(mMainVehicleModelInfo)
                    getReadyData()
                }

                // The views are restored, but both lists keep their earlier contents, and the
                // message is shown in an error dialog.
                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                    binding.rvList.visibility = View.VISIBLE
                    mContext!!.errorDialog(message)
                }
            })
    }

    /**
     * Builds a new adapter on each call instead of updating the existing one. mSelectType is
     * passed through unchanged.
     */
    private fun getReadyData() {
        binding.rvList.adapter = VehicleModelListAdapter(mContext, mDisplayVehicleModelInfo, mCallbackSelectVehicleModel,mSelectType)
    }

}
