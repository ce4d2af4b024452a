/*
 * Location callbacks: a new Location with an availability flag, plus separate notices to open
 * settings or report that GPS is off.
 */
package com.eltabex.workshop.interfaces

import android.location.Location

interface GPSLocationListener {
    fun onLocationChanged(isAvailable: Boolean, location: Location)
    fun openSettings()
    fun gpsOff()
}
