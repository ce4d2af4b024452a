// Stand-in for Google Places, a place-search service (the served Places lacks this API). Its
// search screen looks places up by name with Android's Geocoder and returns the one picked.
package com.google.android.libraries.places.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

object Autocomplete {
    class IntentBuilder(private val mode: AutocompleteActivityMode, private val fields: List<Place.Field>) {
        /**
         * Ignores mode and fields; in the Places library they pick full screen or overlay and
         * limit what the Place carries.
         */
        fun build(context: Context): Intent = Intent(context, AutocompleteActivity::class.java)
    }

    fun getPlaceFromIntent(intent: Intent): Place {
        val latLng = if (intent.hasExtra("lat")) LatLng(intent.getDoubleExtra("lat", 0.0), intent.getDoubleExtra("lng", 0.0)) else null
        return Place(intent.getStringExtra("id"), intent.getStringExtra("name"), latLng)
    }
}

class AutocompleteActivity : Activity() {
    private val addresses = ArrayList<Address>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val query = EditText(this).apply { hint = "Search"; imeOptions = EditorInfo.IME_ACTION_SEARCH; setSingleLine() }
        val results = ListView(this)
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1)
        results.adapter = adapter
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(query)
            addView(results)
        })
        query.setOnEditorActionListener { _, _, _ ->
            @Suppress("DEPRECATION")
            val found = Geocoder(this).getFromLocationName(query.text.toString(), 5).orEmpty()
            addresses.clear()
            addresses.addAll(found)
            adapter.clear()
            adapter.addAll(found.map { it.getAddressLine(0) ?: it.featureName ?: "" })
            true
        }
        results.setOnItemClickListener { _, _, position, _ ->
            val address = addresses[position]
            // The id is the row's position, not a Google place ID.
            setResult(RESULT_OK, Intent().putExtra("id", "$position").putExtra("name", address.featureName ?: address.getAddressLine(0))
                .putExtra("lat", address.latitude).putExtra("lng", address.longitude))
            finish()
        }
    }
}
