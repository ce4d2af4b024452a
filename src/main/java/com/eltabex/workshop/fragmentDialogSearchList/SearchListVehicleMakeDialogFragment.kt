/*
 * Shows a dialog that fetches the vehicle make list from the server, shows it in a three-column
 * grid and filters it by the search box. The fetched list lives in mMainVehicleMakeInfo. Each
 * search copies the matching entries into mDisplayVehicleMakeInfo, and getReadyData then shows
 * that list through a new adapter. apiGetVehicleMakeList runs when the view is created and on each
 * swipe-to-refresh. When the adapter reports a chosen make through the callback, the make, the
 * preselected model and the listener are passed to VehicleModel().select.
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
import com.eltabex.workshop.adapters.dashboard.VehicleMakeListAdapter
import com.eltabex.workshop.databinding.SearchListFragmentDialogBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.helperReuse.VehicleModel
import com.eltabex.workshop.interfaces.CallbackVehicleMake
import com.eltabex.workshop.interfaces.MakeModelSelectListener
import com.eltabex.workshop.models.VehicleMakeInfo
import com.eltabex.workshop.models.VehicleMakeListInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback
import java.util.ArrayList
import java.util.Locale
import retrofit2.Call

/**
 * The preselected make id decides which fetched entry is flagged as selected. The preselected
 * model id and name are passed on unchanged once a make is chosen.
 */
class SearchListVehicleMakeDialogFragment(
    private val mSelectionType: String,
    private val mSelectedVehicleMakeId: String,
    private val mSelectedVehicleMakeName: String,
    private val mSelectedVehicleModelId: String,
    private val mSelectedVehicleModelName: String,
    private val mSelectedVehicleMakeImage: String,
    private val mMakeModelSelectListener: MakeModelSelectListener?
) : SupportDialogFragment(),
    View.OnClickListener {

    private lateinit var binding: SearchListFragmentDialogBinding
    private var mContext: Context? = null
    private lateinit var mLinearLayoutManager: GridLayoutManager

    /**
     * Full list from the last successful fetch. A new fetch replaces it rather than merging into
     * it.
     */
    private var mMainVehicleMakeInfo = ArrayList<VehicleMakeListInfo>()

    /**
     * Subset currently shown. It is cleared and refilled in place before each call to
     * getReadyData.
     */
    private var mDisplayVehicleMakeInfo = ArrayList<VehicleMakeListInfo>()

    val handler = Handler(Looper.getMainLooper())
    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onClick(p0: View?) {
        clickEffect(mContext)
    }

    override fun onStart() {
        super.onStart()
        // Returns early when no dialog exists, so the animation is only set on a shown dialog.
        val dialog = dialog ?: return
        val window = dialog.window!!
        window.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast requires the host activity to be a SupportActivity. Later calls rely on
        // mContext being set here, using it with !!.
        mContext = requireContext() as SupportActivity
        binding = SearchListFragmentDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = getString(R.string.select_make)

        binding.loader.list.visibility = View.VISIBLE

        // Three columns with 16dp spacing. The cast below expects rvList to hold a
        // GridLayoutManager by then.
        setGridManagerSpacing(
            mContext,
            binding.rvList,
            3,
            dpToPixel(mContext!!, 16F),
            true
        )
        mLinearLayoutManager = binding.rvList.layoutManager as GridLayoutManager

        apiGetVehicleMakeList()

        binding.swipeRefreshLayout.setOnRefreshListener {
            apiGetVehicleMakeList()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Every text change starts a filter pass.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                val search = charSequence.toString()
                setSearchData(search)
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            dismiss()
        }
    }

    private fun setSearchData(search: String) {

        val handler = Handler(Looper.getMainLooper())
        // Runs 50 ms later on the main thread. Earlier posts are not cancelled, so each keystroke
        // rebuilds the list once, in the order typed.
        handler.postDelayed({
            // The empty check uses the untrimmed text. A search of "  " takes the filter branch,
            // trims to "", and contains("") matches every make.
            if (search.isNotEmpty()) {
                mDisplayVehicleMakeInfo.clear()
                for (i in 0 until mMainVehicleMakeInfo.size) {
                    val vehicleMakeListInfo = mMainVehicleMakeInfo[i]

                    val vehicleMakeName = vehicleMakeListInfo.vehicleMakeName
                        .lowercase(Locale.getDefault()).trim { it <= ' ' }
                    // Trimming removes spaces and control characters at both ends, so " To"
                    // becomes "to" and matches "toyota".
                    val mSearch = search.lowercase(Locale.getDefault()).trim { it <= ' ' }

                    if (vehicleMakeName.contains(mSearch)) {
                        mDisplayVehicleMakeInfo.add(vehicleMakeListInfo)
                    }
                }
                getReadyData()
            } else {
                mDisplayVehicleMakeInfo.clear()
                mDisplayVehicleMakeInfo.addAll(mMainVehicleMakeInfo)
                getReadyData()
            }
        }, 50)
    }

    private fun apiGetVehicleMakeList() {

        // Shows the spinner and hides the grid until a callback restores them.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.loader.list.visibility = View.VISIBLE
        binding.rvList.visibility = View.GONE


        val call: Call<VehicleMakeInfo> =
            RetrofitBuilder.getInstance()
                .getRetrofit(mContext)
                .requestToGetVehicleMakeList()

        call.enqueue(object : RetrofitCallback<VehicleMakeInfo>(mContext!!) {
            override fun onSuccess(vehicleMakeInfo: VehicleMakeInfo) {

                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE

                // Selection flags are rewritten only when a make was preselected. Otherwise the
                // flags come as the server sent them.
                mMainVehicleMakeInfo = vehicleMakeInfo.list
                if (mSelectedVehicleMakeId.isNotEmpty()) {
                    for (i in 0 until mMainVehicleMakeInfo.size) {
                        mMainVehicleMakeInfo[i].isSelected = 
                            mMainVehicleMakeInfo[i].vehicleMakeMasterId == mSelectedVehicleMakeId
                        
                    }
                }
                // Resets the shown list to the full fetched list whatever text is in the search
                // box.
                mDisplayVehicleMakeInfo.clear()
                mDisplayVehicleMakeInfo.addAll(mMainVehicleMakeInfo)
                getReadyData()
            }

            // Leaves both lists as they were, restores the grid and shows the server message.
            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.loader.list.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
                errorDialog(mContext!!, message)
            }
        })
    }

    private fun getReadyData() {

        // Builds a new adapter on every update instead of notifying the old one. The selection
        // type goes with it.
        binding.rvList.adapter = VehicleMakeListAdapter(
            mContext,
            mDisplayVehicleMakeInfo,
            mCallbackSelectVehicleModel,
            mSelectionType
        )
    }

    private val mCallbackSelectVehicleModel: CallbackVehicleMake =
        object : CallbackVehicleMake {
            override fun onSelect(vehicleMakeListInfo: VehicleMakeListInfo) {
                // With no listener, a chosen make is ignored.
                if (mMakeModelSelectListener != null) {
                    VehicleModel().select(
                        mContext as SupportActivity,
                        mMakeModelSelectListener,
                        mSelectionType, vehicleMakeListInfo.vehicleMakeMasterId,
                        vehicleMakeListInfo.vehicleMakeName,
                        mSelectedVehicleModelId,
                        mSelectedVehicleModelName,
                        vehicleMakeListInfo.vehicleMakePhoto
                    )
                }
            }
        }
}
