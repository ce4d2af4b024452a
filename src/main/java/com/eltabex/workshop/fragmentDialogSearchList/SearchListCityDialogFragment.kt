/*
 * Shows a dialog for picking a city, either from a searchable grid of cities loaded from the
 * server or by detecting the device location and asking the server for the nearest city. The full
 * list is kept in mMainNearByCityInfo and copied into mDisplayNearByCityInfo. Typing refills the
 * copy from the full list, and each refill installs a new adapter. Location detection goes through
 * GPS.enableGPS, then the gpsResultCallback launcher if a prompt is shown, then getLatestLatLng
 * and apiGetNearByCity. Both paths hand a NearByCityInfo to the caller's callbackSelectCity and
 * dismiss the dialog.
 */
package com.eltabex.workshop.fragmentDialogSearchList

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager

import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.SupportDialogFragment
import com.eltabex.workshop.adapters.dashboard.CityListAdapter
import com.eltabex.workshop.databinding.SelectLocationFragmentDialogBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.GPS
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.interfaces.CallbackSelectCity
import com.eltabex.workshop.models.CityInfo
import com.eltabex.workshop.models.dashboard.NearByCityInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

import java.util.ArrayList
import java.util.Locale

/**
 * mSelectedCityId picks which loaded city is flagged as selected; an empty id leaves the flags as
 * the server sent them. callbackSelectCity may be null.
 */
class SearchListCityDialogFragment(private val mSelectedCityId: String,private val callbackSelectCity: CallbackSelectCity?) : SupportDialogFragment(),
    View.OnClickListener {
    private lateinit var mContext: Context
    private lateinit var binding: SelectLocationFragmentDialogBinding

    private lateinit var mLinearLayoutManager: GridLayoutManager
    /**
     * Replaced wholesale on every successful list load and never filtered itself, so it is the
     * source that each search is run against.
     */
    private var mMainNearByCityInfo = ArrayList<NearByCityInfo>()
    /**
     * The same instance is handed to every adapter built in getReadyData, so it is cleared and
     * refilled in place rather than reassigned.
     */
    private var mDisplayNearByCityInfo = ArrayList<NearByCityInfo>()
    /**
     * Stays 0.0 until a location fix arrives, and apiGetNearByCity sends these values as strings.
     */
    var mCustomerLat: Double = 0.0
    var mCustomerLng: Double = 0.0

    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Wraps the caller's callback so that tapping a city both forwards it and closes the dialog;
     * with no caller callback a tap does nothing and the dialog stays open.
     */
    private val mCallbackSelectCity = object : CallbackSelectCity {
        override fun onSelect(nearByCityInfo: NearByCityInfo) {
            if (callbackSelectCity != null) {
                callbackSelectCity!!.onSelect(nearByCityInfo)
                this@SearchListCityDialogFragment.dismiss()
            }

        }
    }

    // Continues the location lookup once the user has answered the enable-GPS prompt
    private val gpsResultCallback: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            binding.swipeRefreshLayout.isRefreshing = result.resultCode == Activity.RESULT_OK
            // The spinner keeps running only if the user accepted the GPS prompt; a declined
            // prompt stops it and nothing else happens.
            if (result.resultCode == Activity.RESULT_OK) {
                GPS(mContext as SupportActivity).getLatestLatLng({ lat, lng ->
                    mCustomerLat = lat
                    mCustomerLng = lng
                    this@SearchListCityDialogFragment.apiGetNearByCity()
                }, { context, permissions ->
                    binding.swipeRefreshLayout.isRefreshing = false
                    // The second handler receives the permissions to request, stops the spinner
                    // and directs the user to grant them in Settings.
                    context.showForwardToSettingsDialog(
                        permissions!!,
                        "You need to allow necessary permissions in Settings manually",
                        "OK",
                        "No, thanks")
                }, {
                })
            }
        }

    /**
     * Only llAutoDetectLocation is given this listener, but clickEffect runs before the view check
     * for any view passed in.
     */
    override fun onClick(v: View?) {
        clickEffect(mContext)
        if (v == binding.llAutoDetectLocation) {

            binding.swipeRefreshLayout.isRefreshing = true
            // The launcher lets a GPS prompt report back through gpsResultCallback. When this
            // lambda receives false nothing more runs here, so the spinner set above stays on.
            GPS(mContext as SupportActivity).enableGPS(gpsResultCallback, {
                if (it) {
                    GPS(mContext as SupportActivity).getLatestLatLng({ lat, lng ->
                        mCustomerLat = lat
                        mCustomerLng = lng
                        this@SearchListCityDialogFragment.apiGetNearByCity()
                    }, { context, permissions ->
                        binding.swipeRefreshLayout.isRefreshing = false
                        context.showForwardToSettingsDialog(
                            permissions!!,
                            "You need to allow necessary permissions in Settings manually",
                            "OK",
                            "No, thanks")

                    }, {
                    })
                }
            })
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once a dialog has been created, so styling is skipped when there
        // is none.
        if (dialog == null) return
        val dialog = dialog!!
        val window = dialog.window!!
        window.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = SelectLocationFragmentDialogBinding.inflate(inflater, container, false).apply {
        // The cast makes the later GPS(mContext as SupportActivity) casts hold; hosting this
        // fragment in any other activity throws here.
        mContext = requireContext() as SupportActivity
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title = getString(R.string.select_city)

        // Three columns with spacing 26. The cast below assumes the RecyclerView already carries a
        // GridLayoutManager.
        setGridManagerSpacing(mContext, binding.rvList, 3, 26, false)

        mLinearLayoutManager = (binding.rvList.layoutManager) as GridLayoutManager

        binding.loader.list.visibility = View.VISIBLE

        apiGetCityList()

        // Pull-to-refresh reloads the whole list and shows it unfiltered, whatever is in the
        // search box.
        binding.swipeRefreshLayout.setOnRefreshListener {
            apiGetCityList()
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Filters on every keystroke rather than after typing stops.
            override fun onTextChanged(str: CharSequence, start: Int, before: Int, count: Int) {
                setSearchData(str.toString())
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            this@SearchListCityDialogFragment.dismiss()
        }
        binding.llAutoDetectLocation.setOnClickListener(this)
    }

    private fun setSearchData(search: String) {
        // Each keystroke posts its own 50 ms task holding its own search text, and earlier tasks
        // are not cancelled. Typing "pu" therefore filters for "p" and then for "pu", and the last
        // task to run decides the list.
        Handler(Looper.getMainLooper()).postDelayed({
            if (search.isNotEmpty()) {
                mDisplayNearByCityInfo.clear()

                for (i in mMainNearByCityInfo.indices) {
                    val list = mMainNearByCityInfo[i]

                    // Case-insensitive substring match with both sides trimmed. For example, " PU"
                    // matches "Pune City".
                    if (list.cityName.lowercase(Locale.getDefault()).trim().contains(search.lowercase(Locale.getDefault()).trim())) {
                        mDisplayNearByCityInfo.add(list)
                    }
                }
                getReadyData()
            } else {

                // An empty search restores every loaded city.
                mDisplayNearByCityInfo.clear()

                mDisplayNearByCityInfo.addAll(mMainNearByCityInfo)
                getReadyData()
            }
        }, 50)
    }

    private fun apiGetCityList() {
        binding.swipeRefreshLayout.isRefreshing = true
        binding.loader.list.visibility = View.VISIBLE
        // The location row stays hidden until a load succeeds, so a failed load leaves it hidden.
        binding.llLocation.visibility = View.GONE

        RetrofitBuilder.instance.getRetrofit(mContext).requestToGetCityList("")
            .enqueue(object : RetrofitCallback<CityInfo>(mContext) {
                override fun onSuccess(body: CityInfo) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                    binding.llLocation.visibility = View.VISIBLE
                    mMainNearByCityInfo = body.list
                    // With a non-empty id every city is rewritten, so only the matching one ends
                    // up true.
                    if (mSelectedCityId.isNotEmpty()) {
                        for (i in 0 until mMainNearByCityInfo.size) {
                            mMainNearByCityInfo[i].isSelected = mMainNearByCityInfo[i].cityMasterId == mSelectedCityId
                        }
                    }
                    mDisplayNearByCityInfo.clear()
                    mDisplayNearByCityInfo.addAll(mMainNearByCityInfo)
                    getReadyData()
                }

                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                }
            })
    }

    private fun getReadyData() {
        // A fresh adapter on each call redraws the whole grid and resets its scroll position.
        binding.rvList.adapter = CityListAdapter(mContext, mDisplayNearByCityInfo, mCallbackSelectCity)
    }

    /**
     * The nearest city goes straight to the caller without appearing in the list. The dialog is
     * dismissed even when callbackSelectCity is null, and on failure it stays open with the
     * spinner stopped.
     */
    internal fun apiGetNearByCity() {
        binding.swipeRefreshLayout.isRefreshing = true
        RetrofitBuilder.instance.getRetrofit(mContext).requestToGetNearByCity(mCustomerLat.toString(), mCustomerLng.toString())
            .enqueue(object : RetrofitCallback<NearByCityInfo>(mContext) {
                override fun onSuccess(body: NearByCityInfo) {
                    binding.swipeRefreshLayout.isRefreshing = false

                    callbackSelectCity?.onSelect(body)
                    this@SearchListCityDialogFragment.dismiss()
                }

                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            })
    }

}
