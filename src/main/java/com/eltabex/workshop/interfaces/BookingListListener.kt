/*
 * Callback through which a list passes one booking id to its listener.
 */
package com.eltabex.workshop.interfaces

interface BookingListListener {
    fun onDetails(bookingId: String)
}
