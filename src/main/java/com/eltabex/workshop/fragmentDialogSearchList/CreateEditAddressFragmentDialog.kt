/*
 * Dialog for creating a new delivery address or editing an existing one, then handing the saved
 * record back through a callback. onViewCreated fills the form, either from the passed address
 * when it has an id or from stored preferences, and starts loading regions; each region response
 * triggers a city request for the current region id. The region, city and address type fields open
 * popup menus that update the matching id or label fields, and the map screen's result fills the
 * first address line, postal code and delivery coordinates. On save, the first empty field is
 * shaken; otherwise a create or update request is sent that combines field text with the stored
 * ids, type and coordinates, and success passes the server's record to the callback before
 * dismissing.
 */
package com.eltabex.workshop.fragmentDialogSearchList

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.activities.SelectLocationUsingMapActivity
import com.eltabex.workshop.databinding.FragmentDialogCreateEditAddressBinding
import com.eltabex.workshop.helper.GPS
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.etClickable
import com.eltabex.workshop.helper.getAddressTypeList
import com.eltabex.workshop.helper.getPopupMenu
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.shakeAnimation
import com.eltabex.workshop.interfaces.CallbackAddress
import com.eltabex.workshop.models.CityInfo
import com.eltabex.workshop.models.address.AddressListInfo
import com.eltabex.workshop.models.address.AddressTypeListInfo
import com.eltabex.workshop.models.address.RegionInfo
import com.eltabex.workshop.models.address.RegionListInfo
import com.eltabex.workshop.models.dashboard.NearByCityInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback
import java.util.Locale

/**
 * A null mAddressListInfo, or one whose customerAddressId is empty, means a new address is
 * created. mCallbackAddress receives the server's record after a successful save.
 */
class CreateEditAddressFragmentDialog(private val mAddressListInfo: AddressListInfo?, private val mCallbackAddress: CallbackAddress?) : DialogFragment(), View.OnClickListener {

    /**
     * Set in onCreateView by casting the host context to SupportActivity, so the dialog must be
     * shown from that activity type; nearly every method dereferences it with !!.
     */
    private var mContext: Context? = null
    lateinit var binding: FragmentDialogCreateEditAddressBinding

    /**
     * The address type label sent on save: the existing record's type when editing, the first
     * entry of the type list for a new address, or the popup pick.
     */
    private var mAddressType = ""
    private var mState = ""
    private var mCity = ""
    /**
     * Customer coordinates are written only by the GPS result callback and are not sent with
     * either request.
     */
    var mCustomerLat = 0.0
    var mCustomerLng = 0.0
    /**
     * Delivery coordinates sent as strings on save; they stay 0.0 unless an edited record, the map
     * screen or the GPS lookup supplied them.
     */
    var mDeliveryLat = 0.0
    var mDeliveryLng = 0.0
    private var mGpsAddress = ""
    private var mPostalCode = ""
    private var mDeliveryAddress = ""
    /**
     * Region and city master ids go to the server alongside the visible names; the region id is
     * also the parameter for the city list request.
     */
    private var mRegionMasterId = ""
    private var mCityMasterId = ""

    /**
     * Popup menu item ids are indices into these lists, so each list must not change between
     * showing a menu and handling its click.
     */
    private var mRegionListInfo: ArrayList<RegionListInfo> = ArrayList()
    private var mCityListInfo: ArrayList<NearByCityInfo> = ArrayList()
    private var mAddressTypeListInfo: ArrayList<AddressTypeListInfo> = ArrayList()

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    /**
     * The dialog and its window exist only after creation, hence the null check; the animation is
     * set every time the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        if (dialog == null) return
        dialog!!.window!!.setWindowAnimations(R.style.DialogAnimation)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContext = requireContext() as SupportActivity
        binding = FragmentDialogCreateEditAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The response to the region request is handled only after this method returns, so the
        // city request it triggers sees the region id assigned below.
        etClickable(binding.etRegionName, binding.etCityName, binding.etAddressType)
        apiGetRegionList()
        // Loaded before the branches below because the new-address branch reads its first entry.
        mAddressTypeListInfo = getAddressTypeList()

        // A non-null record with an empty id neither prefills the form nor loads preferences, yet
        // saving still creates a new address.
        if (mAddressListInfo != null) {
            if (mAddressListInfo.customerAddressId.isNotEmpty()) {
                binding.toolbar.title = getString(R.string.edit_address)
                // Parsing the stored strings keeps an unedited address on its saved coordinates
                // when it is sent back.
                mDeliveryLat = mAddressListInfo.latitude.toDouble()
                mDeliveryLng = mAddressListInfo.longitude.toDouble()
                binding.etName.setText(mAddressListInfo.fullName)
                binding.etPhoneNumber.setText(mAddressListInfo.phone)
                binding.etAddress1.setText(mAddressListInfo.addressLine1)
                binding.etAddress2.setText(mAddressListInfo.addressLine2)
                binding.etPostalCode.setText(mAddressListInfo.pinCode)
                binding.etCityName.setText(mAddressListInfo.cityName)
                binding.etRegionName.setText(mAddressListInfo.regionName)
                binding.etAddressType.setText(mAddressListInfo.addressType)
                mRegionMasterId = mAddressListInfo.addressRegionId
                mCityMasterId = mAddressListInfo.addressCityId
                mAddressType = mAddressListInfo.addressType
            }
        } else {
            // New address: first and last name from preferences joined by one space, plus the
            // phone, city and region saved earlier.
            binding.etName.setText(getPref(mContext!!, "SP_CUSTOMER_FIRST_NAME") + " " + getPref(mContext!!, "SP_CUSTOMER_LAST_NAME"))
            binding.etPhoneNumber.setText(getPref(mContext!!, "SP_CUSTOMER_PHONE"))
            binding.etCityName.setText(getPref(mContext!!, "SP_NEAR_BY_CITY_NAME"))
            binding.etRegionName.setText(getPref(mContext!!, "SP_REGION_NAME"))
            mRegionMasterId = getPref(mContext!!, "SP_REGION_MASTER_ID")
            mCityMasterId = getPref(mContext!!, "SP_CITY_MASTER_ID")
            mAddressType = mAddressTypeListInfo[0].addressType
            binding.etAddressType.setText(mAddressType)
        }

        // One onClick handler serves all these views and picks the branch by comparing the clicked
        // view.
        binding.btnSaveDetails.setOnClickListener(this)
        binding.llAutoDetectLocation.setOnClickListener(this)
        binding.etCityName.setOnClickListener(this)
        binding.etRegionName.setOnClickListener(this)
        binding.etAddressType.setOnClickListener(this)

        // Closing from the toolbar sends nothing, so the callback is not called.
        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            dismiss()
        }
    }

    /**
     * Every click plays the click effect before the branch for the tapped view runs.
     */
    override fun onClick(view: View?) {
        clickEffect(mContext)
        when (view)
        {
            binding.btnSaveDetails -> {
                // Checks run top to bottom and stop at the first field empty after trimming, e.g.
                // with name filled but phone blank only the phone field shakes. The address type
                // has no check here.
                when {
                    binding.etName.text.toString().trim().isEmpty() -> {
                        shakeAnimation(mContext, binding.tilName)
                    }
                    binding.etPhoneNumber.text.toString().trim().isEmpty() -> {
                        shakeAnimation(mContext, binding.tilPhoneNumber)
                    }
                    binding.etAddress1.text.toString().trim().isEmpty() -> {
                        shakeAnimation(mContext, binding.tilAddress1)
                    }
                    binding.etAddress2.text.toString().trim().isEmpty() -> {
                        shakeAnimation(mContext, binding.tilAddress2)
                    }
                    binding.etPostalCode.text.toString().trim().isEmpty() -> {
                        shakeAnimation(mContext, binding.tilPostalCode)
                    }
                    binding.etRegionName.text.toString().trim().isEmpty() -> {
                        shakeAnimation(mContext, binding.tilRegionName)
                    }
                    binding.etCityName.text.toString().trim().isEmpty() -> {
                        shakeAnimation(mContext, binding.tilCityName)
                    }
                    else -> {
                        // Same rule as onViewCreated: only a record with a non-empty id is
                        // updated; otherwise a new address is created.
                        if (mAddressListInfo != null) {
                            if (mAddressListInfo.customerAddressId.isNotEmpty()) {
                                apiUpdateAddress()
                            } else {
                                apiCreateAddress()
                            }
                        } else {
                            apiCreateAddress()
                        }
                    }
                }
            }
            binding.etAddressType -> {
                // Each type becomes a menu item whose id is its list index; with three types the
                // ids are 0, 1 and 2, and picking id 1 stores the second entry's label.
                val popupMenu = getPopupMenu(mContext!!, view)
                popupMenu.menuInflater.inflate(R.menu.menu_empty, popupMenu.menu)
                for (i in mAddressTypeListInfo.indices) {
                    popupMenu.menu.add(Menu.NONE, i, Menu.NONE, mAddressTypeListInfo[i].addressType)
                }
                popupMenu.setOnMenuItemClickListener { item ->
                    mAddressType = mAddressTypeListInfo[item.itemId].addressType
                    binding.etAddressType.setText(mAddressType)
                    true
                }
                popupMenu.show()
            }
            binding.etRegionName -> {
                // Until the region list has arrived, or when it came back empty, tapping the field
                // shows nothing.
                if (mRegionListInfo.isNotEmpty()) {
                    val popupMenu = getPopupMenu(mContext!!, view)
                    popupMenu.menuInflater.inflate(R.menu.menu_empty, popupMenu.menu)
                    for (i in mRegionListInfo.indices) {
                        popupMenu.menu.add(Menu.NONE, i, Menu.NONE, mRegionListInfo[i].regionName)
                    }
                    popupMenu.setOnMenuItemClickListener { item ->
                        clickEffect(mContext)
                        // Picking a region stores its id, clears the city name and reloads cities
                        // for that region; the empty city field blocks save until a city is
                        // picked, although mCityMasterId keeps its previous value until then.
                        binding.etRegionName.setText(mRegionListInfo[item.itemId].regionName)
                        mRegionMasterId = mRegionListInfo[item.itemId].regionMasterId
                        binding.etCityName.setText("")
                        apiGetCityList()
                        true
                    }
                    popupMenu.show()
                }
            }
            binding.etCityName -> {
                // The city list is filled by apiGetCityList; while that request runs the field is
                // disabled, so no menu can open on stale data.
                if (mCityListInfo.isNotEmpty()) {
                    val popupMenu = getPopupMenu(mContext!!, view)
                    popupMenu.menuInflater.inflate(R.menu.menu_empty, popupMenu.menu)
                    for (i in mCityListInfo.indices) {
                        popupMenu.menu.add(Menu.NONE, i, Menu.NONE, mCityListInfo[i].cityName)
                    }
                    popupMenu.setOnMenuItemClickListener { item ->
                        clickEffect(mContext)
                        binding.etCityName.setText(mCityListInfo[item.itemId].cityName)
                        mCityMasterId = mCityListInfo[item.itemId].cityMasterId
                        true
                    }
                    popupMenu.show()
                }
            }
            binding.llAutoDetectLocation -> {
                // The result comes back through openSelectMyAddressPostActivity, registered as a
                // property so it exists before the fragment is created, as the Activity Result API
                // requires.
                openSelectMyAddressPostActivity.launch(Intent(mContext, SelectLocationUsingMapActivity::class.java))
            }
        }
    }

    //<editor-fold desc="open select Address Map">
    private val openSelectMyAddressPostActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK return changes anything: the four string extras are read,
            // coordinates are parsed to doubles, and the address and postal code fields are
            // overwritten.
            mGpsAddress = result.data!!.getStringExtra("CON_GPS_ADDRESS")!!
            mPostalCode = result.data!!.getStringExtra("CON_POSTAL_CODE")!!
            mDeliveryLat = result.data!!.getStringExtra("CON_DELIVERY_LAT")!!.toDouble()
            mDeliveryLng = result.data!!.getStringExtra("CON_DELIVERY_LNG")!!.toDouble()
            binding.etAddress1.setText(mGpsAddress)
            binding.etPostalCode.setText(mPostalCode)
        }
    }
    //</editor-fold>

    //<editor-fold desc="AutoDetectLocation">
    private val gpsResultCallback = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        binding.swipeRefreshLayout.isRefreshing = true
        // The spinner is switched on before the result code is checked; on success the latest
        // position becomes both the customer and the delivery coordinates and is then reverse
        // geocoded.
        if (result.resultCode == Activity.RESULT_OK) {
            GPS(mContext as SupportActivity).getLatestLatLng(
                    { lat, lng ->
                        mCustomerLat = lat
                        mCustomerLng = lng
                        mDeliveryLat = lat
                        mDeliveryLng = lng
                        setLocationDetails()
                    },
                    { forwardScope, deniedList ->
                        binding.swipeRefreshLayout.isRefreshing = false
                        // When permissions are denied, the spinner stops and the user is offered a
                        // dialog that leads to the app settings.
                        forwardScope.showForwardToSettingsDialog(deniedList!!, "You need to allow necessary permissions in Settings manually", "OK", "No, thanks")
                    }
            ) {
            }
        }
    }

    fun setLocationDetails(){
        binding.swipeRefreshLayout.isRefreshing = false
        val geoCoder = Geocoder(mContext!!, Locale.getDefault())
        val addressList = geoCoder.getFromLocation(mDeliveryLat, mDeliveryLng, 1)!!
        mDeliveryAddress = addressList[0].getAddressLine(0)
        mCity = addressList[0].locality
        mState = addressList[0].adminArea
        mPostalCode = addressList[0].postalCode

        binding.etAddress1.setText(mDeliveryAddress)
        binding.etPostalCode.setText(mPostalCode)
    }
    //</editor-fold>

    //<editor-fold desc="api call for get Region and City list">
    private fun apiGetRegionList() {
        // Region list request; on success it chains straight into the city request so the city
        // menu matches the current region.
        binding.swipeRefreshLayout.isRefreshing = true

        RetrofitBuilder.getInstance().getRetrofit(mContext!!).requestToGetRegionList().enqueue(object : RetrofitCallback<RegionInfo>(mContext!!) {
            override fun onSuccess(body: RegionInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                // The list is replaced rather than appended, so repeated loads do not duplicate
                // regions.
                mRegionListInfo = body.list
                apiGetCityList()
            }
            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                errorDialog(mContext!!, message)
            }
        })
    }
    private fun apiGetCityList() {
        binding.swipeRefreshLayout.isRefreshing = true
        // The city field stays disabled until the city response arrives, which also covers the
        // request fired after each region pick.
        binding.etCityName.isEnabled = false
        RetrofitBuilder.getInstance().getRetrofit(mContext!!).requestToGetCityList(mRegionMasterId).enqueue(object : RetrofitCallback<CityInfo>(mContext!!) {
            override fun onSuccess(body: CityInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                binding.etCityName.isEnabled = true
                // Replaces the previous region's cities, so the menu only offers cities of the
                // last requested region.
                mCityListInfo = body.list
            }
            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                errorDialog(mContext!!, message)
            }
        })
    }
    //</editor-fold>

    //<editor-fold desc="api call for Create Edit Address">
    private fun apiCreateAddress() {
        // Region and city names are taken from the fields and their ids from state, so both must
        // come from the same selection; the delivery coordinates are sent as strings.
        binding.swipeRefreshLayout.isRefreshing = true
        RetrofitBuilder.getInstance().getRetrofit(mContext!!).requestToCreateAddress(
                binding.etName.text.toString(),
                binding.etAddress1.text.toString(),
                binding.etAddress2.text.toString(),
                binding.etPhoneNumber.text.toString(),
                binding.etPostalCode.text.toString(),
                mAddressType,
                binding.etRegionName.text.toString(),
                mRegionMasterId,
                binding.etCityName.text.toString(),
                mCityMasterId,
                "1",
                mDeliveryLat.toString(),
                mDeliveryLng.toString()).enqueue(object : RetrofitCallback<AddressListInfo>(mContext!!) {
            override fun onSuccess(body: AddressListInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                // The callback gets the record returned by the server, not the form contents, and
                // the dialog closes only after a successful save.
                mCallbackAddress!!.onSaved(body)
                dismiss()
            }
            override fun onFail(message: String, responseCode: Int) {
                // On failure the dialog stays open with the form intact, so the user can retry.
                binding.swipeRefreshLayout.isRefreshing = false
                errorDialog(mContext!!, message)
            }
        })
    }
    /**
     * Sends the same fields as create, but with the existing id, and keeps the record's
     * customerAddressDefault value.
     */
    private fun apiUpdateAddress() {
        binding.swipeRefreshLayout.isRefreshing = true
        RetrofitBuilder.getInstance().getRetrofit(mContext!!).requestToEditAddress(
                mAddressListInfo!!.customerAddressId,
                binding.etName.text.toString(),
                binding.etAddress1.text.toString(),
                binding.etAddress2.text.toString(),
                binding.etPhoneNumber.text.toString(),
                binding.etPostalCode.text.toString(),
                mAddressType,
                binding.etRegionName.text.toString(),
                mRegionMasterId,
                binding.etCityName.text.toString(),
                mCityMasterId,
                mAddressListInfo.customerAddressDefault,
                mDeliveryLat.toString(),
                mDeliveryLng.toString()).enqueue(object : RetrofitCallback<AddressListInfo>(mContext!!) {
            override fun onSuccess(body: AddressListInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                // As in create, the callback runs before dismiss, with the server's updated
                // record.
                mCallbackAddress!!.onSaved(body)
                dismiss()
            }
            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                // Failure shows an error dialog and leaves the form open for another attempt.
                errorDialog(mContext!!, message)
            }
        })
    }
    //</editor-fold>

}
