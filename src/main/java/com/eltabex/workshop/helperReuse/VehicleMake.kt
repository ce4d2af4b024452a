/*
 * Shows the vehicle make list dialog, filled with the current selection type, make id, name and
 * image, and the model ids and names. It wraps the caller's listener so the dialog is closed
 * before the choice is passed on. The stored field is how the wrapper finds the dialog to dismiss.
 */
package com.eltabex.workshop.helperReuse

import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.fragmentDialogSearchList.SearchListVehicleMakeDialogFragment
import com.eltabex.workshop.interfaces.MakeModelSelectListener

class VehicleMake {
    private var dialogSearchListVehicleMakeDialogFragment: SearchListVehicleMakeDialogFragment? =
        null

    fun select(
        supportActivity: SupportActivity,
        mMakeModelSelectListener: MakeModelSelectListener,
        mSelectType: String,
        mSelectedVehicleMakeId: String,
        mSelectedVehicleMakeName: String,
        mSelectedVehicleModelIds: String,
        mSelectedVehicleModelNames: String,
        mSelectedVehicleMakeImage: String,
    ) {
        dialogSearchListVehicleMakeDialogFragment = SearchListVehicleMakeDialogFragment(
            mSelectType,
            mSelectedVehicleMakeId,
            mSelectedVehicleMakeName,
            mSelectedVehicleModelIds,
            mSelectedVehicleModelNames,
            mSelectedVehicleMakeImage,
            object : MakeModelSelectListener{
                // The wrapper reads the field when it fires, not when it was created. If select
                // runs again before a choice is made, it dismisses the newest stored dialog. The
                // five values are forwarded in the same order.
                override fun onSelected(selectedMakeID: String, selectedMakeName: String, selectedModelIDs: String, selectedModelNames: String, selectedMakeImage: String) {
                    dialogSearchListVehicleMakeDialogFragment?.dismiss()
                    mMakeModelSelectListener.onSelected(
                        selectedMakeID,
                        selectedMakeName,
                        selectedModelIDs,
                        selectedModelNames,
                        selectedMakeImage
                    )
                }

            }
        )
        dialogSearchListVehicleMakeDialogFragment?.show(
            supportActivity.supportFragmentManager,
            ""
        )
    }
}
