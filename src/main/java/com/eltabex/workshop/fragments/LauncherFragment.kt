/*
 * Sets the default near-by city and some locale preferences when the launcher screen opens. If the
 * stored city list holds a city ID, setDefaultNearByCity saves it and shares it through the
 * activity-scoped LMNearByCity view model. Otherwise a GPS helper is started, and its listener
 * stores the coordinates and calls the same method again. setDefaultNearByCity reads
 * mCityListInfo, which onViewCreated sets. The network country code is always saved, and English
 * is saved as the language only when none is stored yet.
 */
package com.eltabex.workshop.fragments

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.eltabex.workshop.SupportFragment
import com.eltabex.workshop.databinding.FragmentLauncherBinding
import com.eltabex.workshop.helper.GPSLatAndLong
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.getCityList
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.savePref
import com.eltabex.workshop.interfaces.GPSLocationListener
import com.eltabex.workshop.liveData.LMNearByCity
import com.eltabex.workshop.models.dashboard.NearByCityInfo

class LauncherFragment : SupportFragment(), View.OnClickListener {
    private var mContext: Context? = null
    private lateinit var binding: FragmentLauncherBinding

    //Location ...........
    private var gpsLatAndLong: GPSLatAndLong? = null
    private var mCustomerLat: Double = 0.0
    private var mCustomerLng: Double = 0.0
    private var mCityListInfo: NearByCityInfo = NearByCityInfo()

    override fun onClick(v: View?) {
        clickEffect(mContext)
    }

    //Near-by city shared through the activity's view model
    private val liveDataNearByCity: LMNearByCity by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mContext = requireContext()
        binding = FragmentLauncherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            loader.list.visibility = View.VISIBLE
            // mCityListInfo must be set before setDefaultNearByCity runs, because that method
            // checks it again.
            mCityListInfo = mContext!!.getCityList()
            if (mCityListInfo.cityMasterId.isNotEmpty()) {
                setDefaultNearByCity()
            } else {
                gpsLatAndLong = GPSLatAndLong(mContext!!, mGpsLocationListener)
                Handler(Looper.getMainLooper()).postDelayed({}, 200)
            }

            val telMgr = mContext!!.getSystemService(Context.TELEPHONY_SERVICE)
                    as TelephonyManager
            // This is the ISO country code of the current network operator, and it can be empty
            // when the device has no network.
            val operatorCode = telMgr.networkCountryIso

            mContext!!.savePref("SP_LOCALE_COUNTRY_CODE", operatorCode)
            // The defaults are written only when no language name is saved, so a language the user
            // already picked is kept.
            if (mContext!!.getPref("SP_EMPLOYEE_LANGUAGE_NAME").isEmpty()) {
                mContext!!.savePref("SP_EMPLOYEE_LANGUAGE_DISPLAY_NAME", "English")
                mContext!!.savePref("SP_EMPLOYEE_LANGUAGE_NAME", "English")
                mContext!!.savePref("SP_EMPLOYEE_LANGUAGE_CODE", "en")
            }
        }
    }

    /**
     * Stores the known city as the default near-by city and publishes it
     */
    private fun setDefaultNearByCity() {
        binding.apply {
            if (mCityListInfo.cityMasterId.isNotEmpty()) {
                // Only the first known city is saved, and an existing saved ID is never
                // overwritten. The city is still published to observers each time.
                if (mContext!!.getPref("SP_NEAR_BY_CITY_ID").isEmpty()) {
                    mContext!!.savePref("SP_NEAR_BY_CITY_ID", mCityListInfo.cityMasterId)
                    mContext!!.savePref("SP_NEAR_BY_CITY_NAME", mCityListInfo.cityName)
                    mContext!!.savePref("SP_REGION_NAME", mCityListInfo.regionName)
                }
                // The loader is hidden only on this path, when a city ID is known.
                loader.list.visibility = View.GONE
                liveDataNearByCity.nearByCityList(mCityListInfo)
            }
        }
    }

    private val mGpsLocationListener = object : GPSLocationListener {
        override fun gpsOff() {
        }

        override fun onLocationChanged(isAvailable: Boolean, location: Location) {
            // Fixes reported as unavailable are ignored, so the stored coordinates keep their last
            // values.
            if (isAvailable) {
                mCustomerLat = location.latitude
                mCustomerLng = location.longitude
                setDefaultNearByCity()
            }
        }

        override fun openSettings() {
        }
    }
}
