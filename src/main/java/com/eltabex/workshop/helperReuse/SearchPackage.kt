/*
 * Shows the package and service search dialog with no arguments, and no callback is passed from
 * here. Each call builds a new instance and stores it before showing it.
 */
package com.eltabex.workshop.helperReuse

import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.fragmentDialogSearchList.SearchPackageAndServiceDialogFragment

class SearchPackage {
    private var dialogSearchPackageAndServiceDialogFragment: SearchPackageAndServiceDialogFragment? =
        null

    fun select(supportActivity: SupportActivity) {
        dialogSearchPackageAndServiceDialogFragment =
            SearchPackageAndServiceDialogFragment()
        dialogSearchPackageAndServiceDialogFragment?.show(
            supportActivity.supportFragmentManager,
            ""
        )
    }
}
