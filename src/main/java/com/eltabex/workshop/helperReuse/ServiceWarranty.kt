/*
 * Shows the service warranty dialog for a warranty info object and a package name. It creates a
 * fresh dialog on each call and stores it in a field before showing it.
 */
package com.eltabex.workshop.helperReuse

import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.fragmentDialog.ServiceWarrantyFragmentDialog
import com.eltabex.workshop.models.packageDetails.WarrantyInfo

class ServiceWarranty {
    private var dialogServiceWarrantyFragmentDialog: ServiceWarrantyFragmentDialog? = null
    fun show(supportActivity: SupportActivity, mWarrantyInfo: WarrantyInfo, packageName: String) {
        dialogServiceWarrantyFragmentDialog =
            ServiceWarrantyFragmentDialog(mWarrantyInfo, packageName)
        dialogServiceWarrantyFragmentDialog?.show(supportActivity.supportFragmentManager, "")
    }
}
