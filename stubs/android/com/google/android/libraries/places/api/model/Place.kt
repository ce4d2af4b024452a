// Stand-in for Google Places, a place-search service (the served Places lacks this API): a place
// as the app reads it.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place(val id: String?, val name: String?, val latLng: LatLng?) {
    enum class Field { ID, NAME, LAT_LNG }
}
