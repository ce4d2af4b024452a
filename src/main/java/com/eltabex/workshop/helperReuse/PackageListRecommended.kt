/*
 * Shows the recommended package list dialog with the package list entry, offline cart details,
 * service name, service group id and an optional save callback. A new dialog is created and stored
 * on every call.
 */
package com.eltabex.workshop.helperReuse

import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.fragmentAddToCart.PackageListRecommendedDialogFragment
import com.eltabex.workshop.interfaces.CallbackSaved
import com.eltabex.workshop.models.offlineCart.OfflinePackageDetailsInfo
import com.eltabex.workshop.models.packageSection.PackageListInfo

class PackageListRecommended {
    private var dialogPackageListRecommendedDialogFragment: PackageListRecommendedDialogFragment? =
        null

    fun select(
        supportActivity: SupportActivity,
        mPackageListInfo: PackageListInfo,
        mOfflineCartDetails: OfflinePackageDetailsInfo,
        serviceName: String,
        serviceGroupId: String,
        mCallbackSaved: CallbackSaved?
    ) {
        // The constructor's argument order matches this method's parameter order, and the nullable
        // callback is passed on as it is.
        dialogPackageListRecommendedDialogFragment = PackageListRecommendedDialogFragment(
            mPackageListInfo,
            mOfflineCartDetails,
            serviceName,
            serviceGroupId,
            mCallbackSaved
        )
        dialogPackageListRecommendedDialogFragment?.show(
            supportActivity.supportFragmentManager,
            ""
        )
    }
}
