/*
 * Opens the create-or-edit address dialog on the given activity and passes it the selected address
 * and the callback to report back to. Either may be null, which the parameter types allow.
 */
package com.eltabex.workshop.helperReuse

import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.fragmentDialogSearchList.CreateEditAddressFragmentDialog
import com.eltabex.workshop.interfaces.CallbackAddress
import com.eltabex.workshop.models.address.AddressListInfo

class AddAddress {
    private var dialogCreateEditAddressFragmentDialog: CreateEditAddressFragmentDialog? = null
    fun createEdit(
        supportActivity: SupportActivity,
        selectedAddressListInfo: AddressListInfo?,
        callbackAddress: CallbackAddress?
    ) {
        // A new dialog is built on each call, so the field keeps only the latest one.
        dialogCreateEditAddressFragmentDialog =
            CreateEditAddressFragmentDialog(
                selectedAddressListInfo,
                callbackAddress
            )
        dialogCreateEditAddressFragmentDialog?.show(
            supportActivity.supportFragmentManager,
            ""
        )
    }
}
