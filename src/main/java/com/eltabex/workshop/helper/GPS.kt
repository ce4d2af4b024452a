/*
 * Wraps Google Play services location for an activity. One path checks whether the device location
 * settings satisfy a request and, if they do not, launches the system resolution dialog. The other
 * requests location permissions through PermissionX and then asks the fused provider for a
 * position. Both paths build their request with getLocationRequest. Results come back only through
 * the caller's lambdas or, for the settings dialog, through the ActivityResultLauncher the caller
 * registered.
 */
package com.eltabex.workshop.helper

import android.Manifest
import android.content.IntentSender
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.eltabex.workshop.SupportActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ForwardScope
import java.util.concurrent.TimeUnit

class GPS(private val supportActivity: SupportActivity) {
    fun enableGPS(
        checkGPSEnabled: ActivityResultLauncher<IntentSenderRequest>,
        callbackGPS: (isGPSEnabled: Boolean) -> Unit
    ) {
        // The settings check succeeds when the current device settings already satisfy the
        // location request built below.
        val settingsClient = LocationServices.getSettingsClient(supportActivity)
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(getLocationRequest());
        builder.setAlwaysShow(true);

        val task: Task<LocationSettingsResponse> =
            settingsClient.checkLocationSettings(builder.build())

        // callbackGPS is called only with true, and only on success. When a resolution is
        // launched, the user's answer arrives through the result callback registered for
        // checkGPSEnabled; any other status code ends here without a callback.
        task.addOnCompleteListener {
            try {
                it.getResult(ApiException::class.java)
                callbackGPS(true)
            } catch (exception: ApiException) {
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            // Cast to a resolvable exception.
                            val resolvable: ResolvableApiException =
                                exception as ResolvableApiException
                            try {
                                // Show the dialog through the result launcher.
                                val intentSenderRequest =
                                    IntentSenderRequest.Builder(resolvable.resolution).build()
                                checkGPSEnabled.launch(intentSenderRequest)
                            } catch (sendEx: IntentSender.SendIntentException) {
                                sendEx.printStackTrace()
                            }
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        } catch (e: ClassCastException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    private fun getLocationRequest(): LocationRequest {
        // Balanced power accuracy with a one-minute interval; setMaxUpdates(1) stops delivery
        // after the first fix, so each getLatestLatLng call yields one result.
        return LocationRequest.Builder(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, TimeUnit.MINUTES.toMillis(1)).setMaxUpdates(1).build()
    }

    /**
     * Requests both location permissions, then passes the current coordinates to callbackLatLng.
     * If the user must grant them in app settings, callbackSetting receives the PermissionX scope
     * and the denied list, so the caller can explain and redirect. If either permission stays
     * denied, errorCallback runs instead.
     */
    fun getLatestLatLng(
        callbackLatLng: (Double, Double) -> Unit,
        callbackSetting: (ForwardScope, List<String>) -> Unit,
        errorCallback: () -> Unit
    ) {
        PermissionX.init(supportActivity).permissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).onForwardToSettings { scope, deniedList ->
            callbackSetting(scope, deniedList)
        }.request { allGranted, _, _ ->
            if (allGranted) {
                val locationCallback = object : LocationCallback() {
                    override fun onLocationResult(locationResult: LocationResult) {
                        // A single result may batch several locations; each one is passed on in
                        // order.
                        for (location in locationResult.locations) {
                            callbackLatLng(location.latitude, location.longitude)
                        }
                    }
                }
                val fusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(supportActivity)
                // Callbacks are posted on the main looper, so callbackLatLng runs on the UI
                // thread.
                fusedLocationProviderClient.requestLocationUpdates(
                    getLocationRequest(),
                    locationCallback,
                    Looper.getMainLooper()
                )
            } else {
                errorCallback()
            }
        }
    }
}
