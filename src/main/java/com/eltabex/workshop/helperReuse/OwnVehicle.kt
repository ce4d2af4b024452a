/*
 * Shows the own-vehicle selection dialog on the activity and hands it the listener to notify. Each
 * call creates a new dialog and overwrites the stored reference.
 */
package com.eltabex.workshop.helperReuse

import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.fragmentDialogSearchList.SelectOwnVehicleFragment
import com.eltabex.workshop.interfaces.OwnVehicleSelectListener

class OwnVehicle {
    private var dialogSelectOwnVehicleFragment: SelectOwnVehicleFragment? = null
    fun select(supportActivity: SupportActivity, mOwnVehicleSelectListener: OwnVehicleSelectListener) {
        dialogSelectOwnVehicleFragment = SelectOwnVehicleFragment(mOwnVehicleSelectListener)
        dialogSelectOwnVehicleFragment?.show(supportActivity.supportFragmentManager, "")
    }
}
