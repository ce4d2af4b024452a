/*
 * Shows the vehicle model list dialog with the same selection type, make and model values as the
 * make helper. It wraps the caller's listener so the dialog is dismissed first and the chosen make
 * and model values are forwarded after. The field links the wrapper to the dialog it closes.
 */
package com.eltabex.workshop.helperReuse

import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.fragmentDialogSearchList.SearchListVehicleModelDialogFragment
import com.eltabex.workshop.interfaces.MakeModelSelectListener

class VehicleModel {
    private var dialogSearchListVehicleModelDialogFragment: SearchListVehicleModelDialogFragment? =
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
        dialogSearchListVehicleModelDialogFragment = SearchListVehicleModelDialogFragment(
            mSelectType,
            mSelectedVehicleMakeId,
            mSelectedVehicleMakeName,
            mSelectedVehicleModelIds,
            mSelectedVehicleModelNames,
            mSelectedVehicleMakeImage,
            object : MakeModelSelectListener{
                override fun onSelected(selectedMakeID: String, selectedMakeName: String, selectedModelIDs: String, selectedModelNames: String, selectedMakeImage: String) {
                    // The field is read when the callback fires, so it refers to whatever dialog
                    // the latest select call stored. The dismiss happens before the caller's
                    // listener is told, and the values are forwarded unchanged and in order.
                    dialogSearchListVehicleModelDialogFragment!!.dismiss()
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
        dialogSearchListVehicleModelDialogFragment?.show(
            supportActivity.supportFragmentManager,
            ""
        )
    }
}
