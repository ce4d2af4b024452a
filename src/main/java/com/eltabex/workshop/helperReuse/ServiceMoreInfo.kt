/*
 * Shows the service other-details dialog with the more-info text and the package name. It only
 * builds and shows the dialog, and keeps the last instance in a field.
 */
package com.eltabex.workshop.helperReuse

import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.fragmentDialog.ServiceOtherDetailsFragmentDialog

class ServiceMoreInfo {
    private var dialogServiceOtherDetailsFragmentDialog: ServiceOtherDetailsFragmentDialog? = null
    fun show(supportActivity: SupportActivity, moreInfo: String, packageName: String) {
        dialogServiceOtherDetailsFragmentDialog =
            ServiceOtherDetailsFragmentDialog(moreInfo, packageName)
        dialogServiceOtherDetailsFragmentDialog?.show(supportActivity.supportFragmentManager, "")
    }
}
