/*
 * Checks the lists of the customer's bookings: the Orders tab with one placed order and with none,
 * and My bookings from the profile, which must show a changed status once the details screen
 * closes. Rows are laid out by hand before their texts are read or a row is tapped.
 */
package com.eltabex.workshop.orders

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.AppHost
import com.eltabex.workshop.R
import com.eltabex.workshop.activities.BookingDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookingsTest {
    private val host = AppHost()

    @After
    fun stop() = host.close()

    @Test
    fun myBookingsAreListedInTheOrdersTabAndOpenTheirDetails() {
        host.signIn()
        val number = host.order(host.placeOrder())["order_number"].asString
        val main = host.tab(R.id.nav_orders)
        val rows = main.findViewById<RecyclerView>(R.id.rvList)!!.laidOut()
        val texts = AppHost.texts(rows)
        // The row shows the order number, the status label, and the make, model and registration
        // number that placeOrder booked.
        assertTrue(texts.toString(), texts.containsAll(listOf(number, "Booking placed", "Apex", "Sprint 125", "MH12AB1234")))

        rows.tapRow(0, R.id.llBooking)
        val details = host.follow(main)
        assertTrue(details is BookingDetailsActivity)
        val shown = AppHost.texts(details.window.decorView)
        // For this order the details show no Total discount line.
        assertTrue(shown.toString(), shown.containsAll(listOf(number, "Basic Service", "Asha Rao")) && "Total discount" !in shown)
    }

    @Test
    fun myBookingsFromTheProfileShowWhatChangedWhenTheDetailsClose() {
        host.signIn()
        val id = host.placeOrder()
        val main = host.tab(R.id.nav_profile)
        val list = host.tapThrough(main, R.id.llMyBookings)
        val rows = list.findViewById<RecyclerView>(R.id.rvList)!!
        assertTrue("Booking placed" in AppHost.texts(rows.laidOut()))

        rows.tapRow(0, R.id.llBooking)
        // Peeking keeps the started intent so that a result can be handed back for it later;
        // follow then opens the details.
        val opened = shadowOf(list).peekNextStartedActivityForResult()
        val details = host.follow(list)
        // The status changes on the server while the details are open.
        host.order(id).addProperty("customer_booking_status", "2")
        details.onBackPressed()
        // Hands the details' result back to the list as the system would on return; the list then
        // reads the bookings again and shows Confirmed for status 2.
        shadowOf(list).receiveResult(opened.intent, shadowOf(details).resultCode, shadowOf(details).resultIntent)
        host.settle()
        assertTrue(AppHost.texts(rows.laidOut()).toString(), "Confirmed" in AppHost.texts(rows))
    }

    @Test
    fun noBookingsShowsNothingFound() {
        host.signIn()
        val main = host.tab(R.id.nav_orders)
        // With no bookings, the list has a single row holding this text.
        assertEquals(listOf("No data found"), AppHost.texts(main.findViewById<RecyclerView>(R.id.rvList)!!.laidOut()))
    }
}
