// Stand-in for Google Places, a place-search service (the served Places lacks this API): the
// search fragment, which the app creates but never shows.
package com.google.android.libraries.places.widget

import androidx.fragment.app.Fragment

class AutocompleteSupportFragment : Fragment()
