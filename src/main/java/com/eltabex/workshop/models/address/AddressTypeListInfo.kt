package com.eltabex.workshop.models.address

/**
 * Pairs an id with an address type label; both start empty.
 */
class AddressTypeListInfo {
    var id: String = ""
    var addressType: String = ""
}
