package com.eltabex.workshop.shop

import android.location.Address
import android.location.Geocoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Locale

/**
 * The device's geocoder for the tests: it answers from the places a test lists, the nearest for a
 * point and those whose name holds the words for a search. Robolectric's own keeps its answers
 * per Geocoder, and the app makes a new one for each look-up.
 */
@Implements(Geocoder::class)
class Gazetteer {
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places.sortedBy { (it.latitude - latitude) * (it.latitude - latitude) + (it.longitude - longitude) * (it.longitude - longitude) }.take(maxResults)

    @Implementation
    protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        places.filter { it.featureName.contains(locationName, ignoreCase = true) }.take(maxResults)

    companion object {
        val places = ArrayList<Address>()

        fun place(name: String, line: String, postalCode: String, lat: Double, lng: Double) = Address(Locale.ENGLISH).apply {
            featureName = name
            setAddressLine(0, line)
            locality = "Pune"
            adminArea = "Maharashtra"
            this.postalCode = postalCode
            latitude = lat
            longitude = lng
        }
    }
}
