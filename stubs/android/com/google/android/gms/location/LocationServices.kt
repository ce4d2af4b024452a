// Stand-in for Google Play services' location API (fused location and its settings check), which
// needs Google Play services on the device and can't run here. It answers from Android's own
// LocationManager, with the members the app calls.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getSettingsClient(activity: Activity) = SettingsClient(activity)

    @JvmStatic
    fun getFusedLocationProviderClient(activity: Activity) = FusedLocationProviderClient(activity)
}

private fun Context.locationManager() = getSystemService(Context.LOCATION_SERVICE) as LocationManager

private fun Context.enabledProviders() =
    listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).filter { locationManager().isProviderEnabled(it) }

object LocationSettingsStatusCodes {
    const val RESOLUTION_REQUIRED = 6
}

class LocationSettingsResponse

class LocationSettingsRequest private constructor() {
    class Builder {
        /**
         * The request and setAlwaysShow are ignored here, while the Play services builder keeps
         * both and checks against them.
         */
        fun addLocationRequest(request: LocationRequest) = this
        fun setAlwaysShow(show: Boolean) = this
        fun build() = LocationSettingsRequest()
    }
}

/**
 * Location is on when a provider is enabled; else the answer asks for the location settings.
 */
class SettingsClient(private val context: Context) {
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        // Only whether GPS or network is enabled decides the result here. Play services also
        // weighs the request's priority against the device settings.
        if (context.enabledProviders().isNotEmpty()) return Tasks.forResult(LocationSettingsResponse())
        val settings = PendingIntent.getActivity(
            context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE
        )
        return Tasks.forException(ResolvableApiException(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, settings)))
    }
}

class LocationRequest private constructor(val maxUpdates: Int) {
    /**
     * Priority and interval are ignored, so updates come as often as the providers report them. A
     * real LocationRequest keeps both.
     */
    class Builder(priority: Int, intervalMillis: Long) {
        private var maxUpdates = Int.MAX_VALUE
        fun setMaxUpdates(maxUpdates: Int) = apply { this.maxUpdates = maxUpdates }
        fun build() = LocationRequest(maxUpdates)
    }

    companion object {
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102
    }
}

class LocationResult(val locations: List<Location>)

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {}
}

@SuppressLint("MissingPermission")
class FusedLocationProviderClient(private val context: Context) {

    val lastLocation: Task<Location?>
        get() = Tasks.forResult(context.enabledProviders().firstNotNullOfOrNull { context.locationManager().getLastKnownLocation(it) })

    /**
     * The last known fix comes at once; otherwise fixes come as the providers report them, until
     * the request's maximum.
     */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void?> {
        val handler = Handler(looper)
        val last = context.enabledProviders().firstNotNullOfOrNull { context.locationManager().getLastKnownLocation(it) }
        var left = request.maxUpdates
        if (last != null) {
            handler.post { callback.onLocationResult(LocationResult(listOf(last))) }
            left--
        }
        if (left > 0) {
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    callback.onLocationResult(LocationResult(listOf(location)))
                    if (--left == 0) context.locationManager().removeUpdates(this)
                }
            }
            for (provider in context.enabledProviders()) {
                context.locationManager().requestLocationUpdates(provider, 0L, 0f, listener, looper)
            }
        }
        return Tasks.forResult(null)
    }
}
