// Stand-in for Google Places, a place-search service (the served Places lacks this API).
package com.google.android.libraries.places.widget.model

enum class AutocompleteActivityMode { FULLSCREEN, OVERLAY }
