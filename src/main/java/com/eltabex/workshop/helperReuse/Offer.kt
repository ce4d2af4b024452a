/*
 * Shows the service offer list dialog for one package id on the activity's fragment manager,
 * replacing the stored dialog reference on each call.
 */
package com.eltabex.workshop.helperReuse

import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.fragmentDialogSearchList.ServiceOfferListFragment

class Offer {
    private var dialogServiceOfferListFragment: ServiceOfferListFragment? = null
    fun show(supportActivity: SupportActivity, packageId: String) {
        dialogServiceOfferListFragment = ServiceOfferListFragment(packageId)
        dialogServiceOfferListFragment?.show(supportActivity.supportFragmentManager, "")
    }
}
