/*
 * Callbacks for a PackageListInfo row, covering a cart change or a details request, each with the
 * row position.
 */
package com.eltabex.workshop.interfaces

import com.eltabex.workshop.models.packageSection.PackageListInfo

interface CallbackPackageList {

    fun onCartChange(
        packageListInfo: PackageListInfo,
        position: Int
    )

    fun onDetails(
        packageListInfo: PackageListInfo,
        position: Int
    )
}
