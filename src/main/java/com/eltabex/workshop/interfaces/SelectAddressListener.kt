/*
 * Callbacks for an address list. Select and edit take only the AddressListInfo, while delete and
 * set-default also take its list position.
 */
package com.eltabex.workshop.interfaces

import com.eltabex.workshop.models.address.AddressListInfo

interface SelectAddressListener {
    fun onAddressSelected(addressListInfo: AddressListInfo)
    fun onAddressEdit(addressListInfo: AddressListInfo)
    fun onAddressDelete(addressListInfo: AddressListInfo, position: Int)
    fun setDefault(addressListInfo: AddressListInfo, position: Int)
}
