/*
 * Shows a four-page swipeable introduction and works out the customer's nearby city before it
 * enables its two buttons. If no city is cached, it asks the GPS helper to turn on location, then
 * gets coordinates from the device or, failing that, from an IP lookup, and sends them to the
 * nearby-city request, whose result is saved into preferences. The swipe-refresh layout serves as
 * the busy spinner and, after a failed call, as the retry gesture. Choosing a vehicle stores the
 * selection as an offline session and opens the main screen, while the login button opens the
 * login screen.
 */
package com.eltabex.workshop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.eltabex.workshop.activities.LoginActivity
import com.eltabex.workshop.adapters.IntroAdapter
import com.eltabex.workshop.databinding.ActivityIntroBinding
import com.eltabex.workshop.helper.GPS
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.getCityList
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.getSelectVehicle
import com.eltabex.workshop.helper.savePref
import com.eltabex.workshop.helperReuse.VehicleMake
import com.eltabex.workshop.interfaces.MakeModelSelectListener
import com.eltabex.workshop.models.IPInfo
import com.eltabex.workshop.models.IntroInfo
import com.eltabex.workshop.models.dashboard.NearByCityInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitBuilder2
import com.eltabex.workshop.retrofit.RetrofitCallback
import retrofit2.Call

/**
 * The activity is its own click listener, so both buttons are handled in onClick.
 */
class IntroActivity : SupportActivity(), View.OnClickListener {

    /**
     * Set to this in onCreate; every later use dereferences it with !!, so the methods below must
     * not run before onCreate.
     */
    private var mContext: Context? = null
    lateinit var binding: ActivityIntroBinding
    /**
     * Sent as strings to the nearby-city request; they stay 0.0 until a GPS fix or the IP lookup
     * sets them.
     */
    var mCustomerLat: Double = 0.0
    var mCustomerLng: Double = 0.0
    /**
     * These hold the last vehicle picked. They are passed back to the picker as its current values
     * and saved to preferences in onSelected.
     */
    private var mVehicleMakeId = ""
    private var mVehicleMakeName = ""
    private var mVehicleModelId = ""
    private var mVehicleModelName = ""
    private var mVehicleMakeImage = ""
    /**
     * The city found by getCityList. An empty cityMasterId means no city is known yet, and that
     * starts the location lookup.
     */
    private var mCityListInfo = NearByCityInfo()


    //GPS result
    private val gpsResultCallback =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            binding.swipeRefreshLayout.isRefreshing = true
            // Both buttons stay disabled until a nearby-city call succeeds, so the user cannot go
            // on without a city.
            binding.btnSelectVehicle.isEnabled = false
            binding.btnLogin.isEnabled = false
            // Any result other than RESULT_OK skips the device location and goes straight to the
            // IP lookup.
            if (result.resultCode == Activity.RESULT_OK) {
                // Only the first lambda gets coordinates; each of the other two falls back to the
                // IP lookup.
                GPS(mContext as SupportActivity).getLatestLatLng(
                    { latitude: Double, longitude: Double ->
                        mCustomerLat = latitude
                        mCustomerLng = longitude
                        apiGetNearByCity()
                    }, { _, _ ->
                        binding.swipeRefreshLayout.isRefreshing = false
                        apiGetIPInfo()
                    }, {
                        apiGetIPInfo()
                    })
            } else {
                apiGetIPInfo()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this
        // Pull-to-refresh is turned off, so the layout serves as a progress spinner, until a lookup
        // fails and pulling tries it again.
        binding.swipeRefreshLayout.isEnabled = false
        mCityListInfo = getCityList(mContext!!)
        // The vehicle type name from getSelectVehicle is stored and also placed in the
        // select-button label.
        savePref(this, "SP_CUSTOMER_VEHICLE_TYPE_NAME", getSelectVehicle(this))
        binding.btnSelectVehicle.text = getString(R.string.select_your_vehicle, getSelectVehicle(this))
        val mTelephonyManager =
            mContext!!.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        // networkCountryIso is the ISO country code of the registered network and can be an empty
        // string when there is no network.
        savePref(mContext!!, "SP_LOCALE_COUNTRY_CODE", mTelephonyManager.networkCountryIso)

        // The English defaults are written only when no language name is stored, so a saved choice
        // is never overwritten.
        if (getPref(mContext!!, "SP_EMPLOYEE_LANGUAGE_NAME").isEmpty()) {
            savePref(mContext!!, "SP_EMPLOYEE_LANGUAGE_DISPLAY_NAME", "English")
            savePref(mContext!!, "SP_EMPLOYEE_LANGUAGE_NAME", "English")
            savePref(mContext!!, "SP_EMPLOYEE_LANGUAGE_CODE", "en")
        }
        if (mCityListInfo.cityMasterId.isEmpty()) {
            binding.swipeRefreshLayout.isRefreshing = true
            binding.btnSelectVehicle.isEnabled = false
            binding.btnLogin.isEnabled = false
            // The block acts only when the flag is true; when it is false, the flow goes on only
            // through gpsResultCallback, which is passed in here.
            GPS(mContext as SupportActivity).enableGPS(gpsResultCallback) {
                if (it) {
                    GPS(mContext as SupportActivity).getLatestLatLng(
                        { latitude: Double, longitude: Double ->
                            mCustomerLat = latitude
                            mCustomerLng = longitude
                            apiGetNearByCity()
                        }, { _, _ ->
                            apiGetIPInfo()
                        }, {
                            apiGetIPInfo()
                        })
                }
            }
        } else {
            // A cached city skips all location work and enables the buttons straight away.
            setDefaultNearByCity()
        }

        binding.vpIntro.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        val introInfoList = getIntroInfo()
        val adapter = IntroAdapter(introInfoList)
        binding.vpIntro.adapter = adapter
        // The strategy sets no text or icon on the tabs, so the TabLayout only marks the current
        // page, one tab per intro page.
        val strategy: TabLayoutMediator.TabConfigurationStrategy =
            TabLayoutMediator.TabConfigurationStrategy { _: TabLayout.Tab, _: Int -> }

        TabLayoutMediator(binding.tlIntroIndicator, binding.vpIntro, strategy).attach()
        binding.btnSelectVehicle.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
    }

    /**
     * Copies the cached city's id, name and region into preferences and enables the buttons. With
     * no cached id it fetches the city from the current coordinates instead.
     */
    private fun setDefaultNearByCity() {
        if (mCityListInfo.cityMasterId.isNotEmpty()) {
            binding.btnSelectVehicle.isEnabled = true
            binding.btnLogin.isEnabled = true
            savePref(mContext!!, "SP_NEAR_BY_CITY_ID", mCityListInfo.cityMasterId)
            savePref(mContext!!, "SP_NEAR_BY_CITY_NAME", mCityListInfo.cityName)
            savePref(mContext!!, "SP_REGION_NAME", mCityListInfo.regionName)


        } else {
            apiGetNearByCity()
        }
    }

    fun apiGetIPInfo() {
        binding.swipeRefreshLayout.isRefreshing = true

        // This uses the second Retrofit builder, which serves the IP-info request, not the app's
        // own backend.
        val apiService = RetrofitBuilder2.getInstance()
        val orderCall: Call<IPInfo> = apiService.getRetrofit(mContext!!).requestToGetIpInfo("YOUR_IPINFO_TOKEN")
        orderCall.enqueue(object : RetrofitCallback<IPInfo>(mContext!!) {
            override fun onSuccess(body: IPInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                // loc is split on commas, and the reverse, dropWhile and reverse steps remove
                // trailing empty pieces. For example, "12.97,77.59," becomes ["12.97", "77.59"].
                val latlng: Array<String>? = body.loc?.split(",")?.reversed()?.dropWhile { it.isEmpty() }?.reversed()?.toTypedArray()
                // With a missing loc or fewer than two parts, the method returns here and no city
                // lookup is made.
                if (latlng == null || latlng.size < 2) return
                mCustomerLat = latlng[0].toDouble()
                mCustomerLng = latlng[1].toDouble()
                apiGetNearByCity()
            }

            // Failure turns on pull-to-refresh with a listener that repeats the IP lookup, then
            // shows the message.
            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.swipeRefreshLayout.isEnabled = true
                binding.swipeRefreshLayout.setOnRefreshListener { apiGetIPInfo() }
                errorDialog(mContext!!, message)
            }
        }
        )
    }

    fun apiGetNearByCity() {

        binding.swipeRefreshLayout.isRefreshing = true
        val apiService = RetrofitBuilder.getInstance()
        val orderCall: Call<NearByCityInfo> = apiService.getRetrofit(mContext!!)
            .requestToGetNearByCity(mCustomerLat.toString(), mCustomerLng.toString()
            )
        orderCall.enqueue(object : RetrofitCallback<NearByCityInfo>(mContext!!) {
            override fun onSuccess(body: NearByCityInfo) {
                //If success response
                binding.swipeRefreshLayout.isRefreshing = false
                // Pull-to-refresh is disabled again, which removes any retry gesture left by an
                // earlier failure.
                binding.swipeRefreshLayout.isEnabled = false
                binding.btnSelectVehicle.isEnabled = true
                binding.btnLogin.isEnabled = true
                mCityListInfo = body
                // The whole response is turned into one JSON string with Gson, while the fields
                // below are also stored under their own keys.
                savePref(mContext!!, "SP_NEAR_BY_CITY_LIST", Gson().toJson(mCityListInfo).toString())
                savePref(mContext!!, "SP_COUNTRY_MASTER_ID", body.countryMasterId)
                savePref(mContext!!, "SP_CITY_MASTER_ID", body.cityMasterId)
                savePref(mContext!!, "SP_REGION_MASTER_ID", body.regionMasterId)
                savePref(mContext!!, "SP_NEAR_BY_CITY_ID", mCityListInfo.cityMasterId)
                savePref(mContext!!, "SP_NEAR_BY_CITY_NAME", mCityListInfo.cityName)
                savePref(mContext!!, "SP_REGION_NAME", mCityListInfo.regionName)
                savePref(mContext!!, "SP_COUNTRY_IMAGE", mCityListInfo.mediaUrl)
                mContext?.let { savePref(it, "SP_CUSTOMER_COUNTRY_CODE", body.countryCode) }
                mContext?.let { savePref(it, "SP_CUSTOMER_COUNTRY_NAME", body.countryName) }
                mContext?.let { savePref(it, "SP_CUSTOMER_CURRENCY_NAME", body.currencyName) }
                mContext?.let { savePref(it, "SP_CUSTOMER_CURRENCY_SYMBOL", body.currencySymbol) }
                mContext?.let { savePref(it, "SP_CUSTOMER_AMOUNT_DECIMAL", body.decimalValue) }
                mContext?.let { savePref(it, "SP_CUSTOMER_LAT", body.latitude) }
                mContext?.let { savePref(it, "SP_CUSTOMER_LNG", body.longitude) }
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.swipeRefreshLayout.isEnabled = true
                // A retry reuses the current mCustomerLat and mCustomerLng, so it repeats the same
                // query.
                binding.swipeRefreshLayout.setOnRefreshListener { apiGetNearByCity() }
                errorDialog(mContext!!, message)
            }
        }
        )
    }

    /**
     * Builds the four intro pages in the order the pager shows them. Each uses a drawable, a title
     * and a description with a manual line break.
     */
    private fun getIntroInfo(): ArrayList<IntroInfo> {
        val list = ArrayList<IntroInfo>()
        var obj: IntroInfo
        obj = IntroInfo()
        obj.icon = R.drawable.intro_1
        obj.title = "Beyond Services"
        obj.description = "A complete app for bikers providing a\none stop solution."
        list.add(obj)
        obj = IntroInfo()
        obj.icon = R.drawable.intro_2
        obj.title = "Quick - 90 Minutes"
        obj.description = "Use your time for something more valuable,\nWe do the rest."
        list.add(obj)
        obj = IntroInfo()
        obj.icon = R.drawable.intro_3
        obj.title = "Doorstep"
        obj.description = "Why go elsewhere when our technician can\nbe at your doorstep."
        list.add(obj)
        obj = IntroInfo()
        obj.icon = R.drawable.intro_4
        obj.title = "Refer & Earn"
        obj.description = "Share the love and grow your coins to redeem\nin your checkout."
        list.add(obj)
        return list
    }

    override fun onClick(p0: View?) {
        clickEffect(mContext)
        // The clicked view is compared by reference with the bound buttons.
        if (p0 == binding.btnSelectVehicle) {
            val mMakeModel = VehicleMake()
            // The current selection fields are passed as the picker's starting values, so
            // reopening it keeps the last choice.
            mMakeModel.select(mContext as SupportActivity, object : MakeModelSelectListener {
                override fun onSelected(
                    selectedMakeID: String, selectedMakeName: String, selectedModelIDs: String,
                    selectedModelNames: String, selectedMakeImage: String
                ) {
                    mVehicleMakeId = selectedMakeID
                    mVehicleMakeName = selectedMakeName
                    mVehicleModelId = selectedModelIDs
                    mVehicleModelName = selectedModelNames
                    mVehicleMakeImage = selectedMakeImage

                    savePref(mContext!!, "SP_SELECTED_VEHICLE_MAKE_NAME", mVehicleMakeName)
                    savePref(mContext!!, "SP_SELECTED_VEHICLE_MODEL_NAME", mVehicleModelName)
                    // Stores a display name such as "Make - Model" made from the two selected
                    // names.
                    savePref(mContext!!, "SP_SELECTED_VEHICLE_NAME", "$mVehicleMakeName - $mVehicleModelName")
                    savePref(mContext!!, "SP_SELECTED_VEHICLE_MODEL_ID", mVehicleModelId)
                    savePref(mContext!!, "SP_SELECTED_VEHICLE_MAKE_ID", mVehicleMakeId)
                    savePref(mContext!!, "SP_SELECTED_VEHICLE_IMAGE", mVehicleMakeImage)
                    // Marks the session as offline, so the main screen opens without a login.
                    savePref(this@IntroActivity, "SP_LOGIN_STATUS", "SP_LOGIN_OFFLINE")
                     startActivity(
                         Intent(mContext, MainActivity::class.java)
                     )
                     // The activity finishes after starting the main screen, so pressing Back
                     // there does not return to the intro.
                     finish()
                }
            }, "1", mVehicleMakeId, mVehicleMakeName, mVehicleModelId, mVehicleModelName, mVehicleMakeImage)


        } else if (p0 == binding.btnLogin) {
            // The activity is not finished here, so pressing Back from login returns to this
            // screen.
            startActivity(
                Intent(mContext, LoginActivity::class.java)
            )
        }
    }

    /**
     * Back closes the activity directly with finish, without calling the superclass handler.
     */
    override fun onBackPressed() {
        finish()
    }

}
