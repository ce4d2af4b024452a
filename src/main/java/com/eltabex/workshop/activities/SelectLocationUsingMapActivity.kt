/*
 * Lets the user pick a delivery point by panning a map, or by choosing a place from the Places
 * autocomplete screen, and returns that point to the caller. Once location permission is granted,
 * it gets the fused location client, loads the map and asks for GPS. When the map is ready it
 * centres on the last known location. Every time the camera stops, the point under the screen
 * centre becomes the delivery location and is reverse-geocoded into an address, city, state and
 * postal code. The done button packs these values as strings into the result intent and finishes.
 */
package com.eltabex.workshop.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.databinding.ActivitySelectLocationUsingMapsBinding
import com.eltabex.workshop.helper.GPSLatAndLong
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.interfaces.GPSLocationListener
import java.util.Locale

class SelectLocationUsingMapActivity : SupportActivity(), View.OnClickListener, OnMapReadyCallback {

    /**
     * Filled only by setMarkerOnMap from the first geocoder result; stays empty if geocoding has
     * never succeeded.
     */
    private var mPostalCode = ""
    private var mState = ""
    private var mCity = ""
    private var mDeliveryAddress = ""
    private var mCustomerAddress = ""

    /**
     * Written by the GPS listener from device location updates, separately from the delivery point
     * picked on the map.
     */
    private var mCustomerLat = 0.0
    private var mCustomerLng = 0.0
    /**
     * Stays 0.0 until the camera first goes idle or a place is picked, so pressing done before
     * then returns "0.0".
     */
    private var mDeliveryLat = 0.0
    private var mDeliveryLng = 0.0

    private lateinit var binding: ActivitySelectLocationUsingMapsBinding
    private lateinit var mMap: GoogleMap

    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var mapFragment: SupportMapFragment? = null
    private var mContext: Context? = null
    private var gpsLatAndLong: GPSLatAndLong? = null

    private val autocompleteFragment = AutocompleteSupportFragment()

    /**
     * Registered in a property initializer so it exists before the activity starts, as the
     * Activity Result API requires; an OK return from system settings asks for GPS again.
     */
    val openSettingsPostActivity: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

                if (it.resultCode == RESULT_OK) {
                    gpsLatAndLong!!.askForGPS()
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectLocationUsingMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this
        // mGpsLocationListener is declared further down but is still initialised here, because all
        // property initializers run at construction, before onCreate.
        gpsLatAndLong = GPSLatAndLong(mContext!!, mGpsLocationListener)

        requestForPermissionIsValid()

        binding.llSearchLocation.setOnClickListener(this)
        binding.btnDoneSelection.setOnClickListener(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // Only reached through getMapAsync in the granted-permission callback, so the location
        // layer is enabled with permission already held.
        mMap.isMyLocationEnabled = true
        mMap.uiSettings.isMyLocationButtonEnabled = true

        binding.rippleBackground.startRippleAnimation()

        // Not null here, because the client is assigned just before getMapAsync in the same
        // callback.
        val task = fusedLocationClient!!.lastLocation
        task.addOnSuccessListener(this) { location: Location? ->
            if (location != null) {
                val latLng = LatLng(location.latitude, location.longitude)
                // Zooms in to at least 18 but keeps a closer zoom: a zoom of 15 becomes 18, while
                // 19 stays 19.
                val currentZoomLevel = if (mMap.cameraPosition.zoom > 18) mMap.cameraPosition.zoom else 18f
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, currentZoomLevel))
            }
        }

        mMap.setOnCameraIdleListener {

            runOnUiThread {
                // take the location at the center of the visible map
                val visibleRegion = mMap.projection.visibleRegion
                val farRightPoint = mMap.projection.toScreenLocation(visibleRegion.farRight)
                val nearLeftPoint = mMap.projection.toScreenLocation(visibleRegion.nearLeft)

                // Halving the far-right x and the near-left y gives the middle of the map view,
                // e.g. corners at (1080, 1920) give (540, 960).
                val point = Point(farRightPoint.x / 2, nearLeftPoint.y / 2)
                val delivery = mMap.projection.fromScreenLocation(point)

                mDeliveryLat = delivery.latitude
                mDeliveryLng = delivery.longitude

                setMarkerOnMap()
            }
        }
    }

    /**
     * Reverse-geocodes the current delivery coordinates into the address fields and shows them in
     * the selection panel.
     */
    private fun setMarkerOnMap() {

        runOnUiThread {

            try {

                val geocoder = Geocoder(this, Locale.getDefault())
                val listAddress = geocoder.getFromLocation(mDeliveryLat, mDeliveryLng, 1)

                // Only the first successful lookup sets the customer address; later moves change
                // just the delivery address.
                if (mCustomerAddress.isEmpty())
                    mCustomerAddress = listAddress!![0].getAddressLine(0)

                mDeliveryAddress = listAddress!![0].getAddressLine(0)
                mCity = listAddress[0].locality ?: ""
                mState = listAddress[0].adminArea ?: ""
                mPostalCode = listAddress[0].postalCode ?: ""

                binding.llSelectLocation.visibility = View.VISIBLE
                binding.txtSelectedLocation.text = mDeliveryAddress
            }catch (e:Exception){
                return@runOnUiThread
            }
        }

    }

    private fun requestForPermissionIsValid() {

        askPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) {
            // all permissions already granted or just granted
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            // The layout must hold a SupportMapFragment with id googleMap, or this cast throws.
            mapFragment = supportFragmentManager.findFragmentById(R.id.googleMap) as SupportMapFragment
            mapFragment!!.getMapAsync(this)

            // GPS is requested only after the map is requested, and only when permission is
            // granted.
            gpsLatAndLong!!.askForGPS()
        }.onDeclined {
            errorDialog(mContext!!, getString(R.string.please_provide_us_location_permission))
        }
    }

    private val mGpsLocationListener = object : GPSLocationListener {
        override fun gpsOff() {
        }

        override fun openSettings() {

            openSettingsPostActivity.launch(Intent(Settings.ACTION_SETTINGS))
        }

        // Stores the device position as the customer location; when it is unavailable, GPS is
        // requested again.
        override fun onLocationChanged(isAvailable: Boolean, location: Location) {

            try {
                if (isAvailable) {

                    mCustomerLat = location.latitude
                    mCustomerLng = location.longitude
                } else {
                    gpsLatAndLong!!.askForGPS()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        when (requestCode) {
            // An OK result for request code 7 asks for GPS again; every other result goes to the
            // superclass.
            7 -> if (resultCode == RESULT_OK) {
                gpsLatAndLong!!.askForGPS()
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onClick(v: View?) {
        clickEffect(mContext)

        if (v == binding.llSearchLocation) {
            // Only the ID, name and coordinates are requested, so the returned Place carries only
            // those fields.
            val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)

            // Start the autocomplete intent.
            val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(mContext!!)
            startAutocomplete.launch(intent)

        } else if (v == binding.btnDoneSelection) {
            val returnIntent = Intent()
            // Doubles are turned into strings by concatenation, so the caller must parse them
            // back, e.g. "12.5".
            returnIntent.putExtra("CON_DELIVERY_LAT", "" + mDeliveryLat)
            returnIntent.putExtra("CON_DELIVERY_LNG", "" + mDeliveryLng)
            returnIntent.putExtra("CON_GPS_ADDRESS", "" + mDeliveryAddress)
            returnIntent.putExtra("CON_POSTAL_CODE", "" + mPostalCode)
            returnIntent.putExtra("CON_CITY", "" + mCity)
            returnIntent.putExtra("CON_STATE", "" + mState)
            setResult(RESULT_OK, returnIntent)
            finish()
        }
    }

    /**
     * Like the settings launcher, this is registered during construction; a cancelled or non-OK
     * result changes nothing.
     */
    private val startAutocomplete: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    result.data?.let {

                        val place = Autocomplete.getPlaceFromIntent(it)

                        if (place.latLng != null) {
                            mDeliveryLat = place.latLng!!.latitude
                            mDeliveryLng = place.latLng!!.longitude

                            // The address panel is updated at once; moving the camera afterwards
                            // can fire the idle listener, which takes the delivery point again
                            // from the new map centre.
                            setMarkerOnMap()

                            val latLng = LatLng(place.latLng!!.latitude, place.latLng!!.longitude)
                            // The map may not be ready yet, for example before onMapReady or after
                            // permission was declined, so the camera moves only when mMap has been
                            // assigned.
                            if (::mMap.isInitialized) {
                                val currentZoomLevel = if (mMap.cameraPosition.zoom > 18) mMap.cameraPosition.zoom else 18f
                                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, currentZoomLevel))
                            }
                        }
                    }

                } else if (result.resultCode == RESULT_CANCELED) {
                    // The user canceled the operation.
                }
            }
}
