/*
 * Shows the recommended package details dialog for a spare part group. It forwards the offline
 * cart details, service name, service group id, package details, spare part id and the add-to-cart
 * callback, and keeps the created dialog in a field.
 */
package com.eltabex.workshop.helperReuse

import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.fragmentAddToCart.PackageDetailsRecommendedDialogFragment
import com.eltabex.workshop.interfaces.CallbackServiceAddToCart
import com.eltabex.workshop.models.offlineCart.OfflinePackageDetailsInfo
import com.eltabex.workshop.models.packageDetails.PackageDetailsInfo
import com.eltabex.workshop.models.packageDetails.SparePartGroupInfo

class PackageDetailsRecommended {
    private var dialogPackageDetailsRecommendedDialogFragment: PackageDetailsRecommendedDialogFragment? =
        null

    fun select(
        supportActivity: SupportActivity,
        mServiceGroupItemListInfo: SparePartGroupInfo,
        mOfflineCartDetails: OfflinePackageDetailsInfo,
        serviceName: String,
        serviceGroupId: String,
        mPackageDetailsInfo: PackageDetailsInfo,
        mSparePartId: String,
        mCallbackServiceAddToCart: CallbackServiceAddToCart
    ) {
        // The arguments go in a different order from this method's parameters: package details
        // come second and the spare part id last. Any change to either list must keep the
        // constructor's order.
        dialogPackageDetailsRecommendedDialogFragment = PackageDetailsRecommendedDialogFragment(
            mServiceGroupItemListInfo,
            mPackageDetailsInfo,
            mOfflineCartDetails,
            serviceName,
            serviceGroupId,
            mCallbackServiceAddToCart,
            mSparePartId
        )
        dialogPackageDetailsRecommendedDialogFragment?.show(
            supportActivity.supportFragmentManager,
            ""
        )
    }
}
