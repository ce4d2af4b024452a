/*
 * Shows the city list dialog with the currently selected city id and an optional callback for the
 * choice. A new dialog replaces the stored one on every call.
 */
package com.eltabex.workshop.helperReuse

import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.fragmentDialogSearchList.SearchListCityDialogFragment
import com.eltabex.workshop.interfaces.CallbackSelectCity

class SelectCity {
    private var dialogSearchListCityDialogFragment: SearchListCityDialogFragment? = null

    fun select(
        supportActivity: SupportActivity,
        mSelectedCityId: String,
        callbackSelectCity: CallbackSelectCity?
    ) {
        dialogSearchListCityDialogFragment = SearchListCityDialogFragment(mSelectedCityId, callbackSelectCity)
        dialogSearchListCityDialogFragment?.show(supportActivity.supportFragmentManager, "")
    }
}
