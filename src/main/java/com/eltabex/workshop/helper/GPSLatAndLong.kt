package com.eltabex.workshop.helper

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.eltabex.workshop.interfaces.GPSLocationListener

/**
 * Finds the device's location through LocationManager. With location turned off, the listener
 * hears gpsOff() and then openSettings(); otherwise it gets the last known fix, or the next one.
 * The caller holds the location permission before asking.
 */
class GPSLatAndLong(private val mContext: Context, private val mListener: GPSLocationListener) {

    @SuppressLint("MissingPermission")
    fun askForGPS() {
        val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .firstOrNull { locationManager.isProviderEnabled(it) }
        if (provider == null) {
            mListener.gpsOff()
            mListener.openSettings()
            return
        }
        val lastLocation: Location? = locationManager.getLastKnownLocation(provider)
        if (lastLocation != null) {
            mListener.onLocationChanged(true, lastLocation)
        } else {
            @Suppress("DEPRECATION")
            locationManager.requestSingleUpdate(provider, { location ->
                mListener.onLocationChanged(true, location)
            }, Looper.getMainLooper())
        }
    }
}
