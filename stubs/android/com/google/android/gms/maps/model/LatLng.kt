// Stand-in for Google Maps (it needs Google Play services on the device): a point on the earth.
package com.google.android.gms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
