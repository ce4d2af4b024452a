/*
 * Callback that delivers a saved AddressListInfo back to its listener.
 */
package com.eltabex.workshop.interfaces

import com.eltabex.workshop.models.address.AddressListInfo

interface CallbackAddress {
    fun onSaved(addressListInfo: AddressListInfo)
}
