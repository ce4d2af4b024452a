/*
 * Drives booking from the cart through date and time slot, workshop choice and payment to the
 * success screen, then checks the server's orders. slots() and checkout() build on each other, so
 * the first four tests enter at the step they need with service 201 and part 2002 in the cart. Two
 * tests install the PaidGateway shadow and instrument com.razorpay, so the gateway step ends paid.
 * The test without that shadow expects a failure message and no order. The last test lets the
 * wallet cover the whole cart, so no gateway payment is made.
 */
package com.eltabex.workshop.shop

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.AppHost
import com.eltabex.workshop.R
import com.eltabex.workshop.activities.BookingSuccessActivity
import com.eltabex.workshop.activities.CheckoutActivity
import com.eltabex.workshop.activities.TimeSlotSelectActivity
import com.eltabex.workshop.activities.WorkshopListActivity
import com.eltabex.workshop.helper.getPref
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Jobs 9, 11 and 12: the date and time slot, the workshop, and checking out with payment. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Computed when JUnit builds the test instance. Dates are tapped by day of month written as
     * two digits, such as 05 for the fifth.
     */
    private val tomorrow = LocalDate.now().plusDays(1)

    /** Home → cart → Proceed to checkout: the slots for the default address. */
    private fun slots(): TimeSlotSelectActivity {
        val main = host.customer()
        host.earlier("201" to "2002")
        host.click(R.id.llCart)
        val cart = host.follow(main)
        host.click(R.id.btnCheckout)
        return host.next(cart)
    }

    /** ... tomorrow 09:00 → Continue: the checkout screen. */
    private fun checkout(): CheckoutActivity {
        val slots = slots()
        // Picks tomorrow and then the 09:00 slot, which the booked order stores as timeslot_id 1.
        host.tap("%02d".format(tomorrow.dayOfMonth))
        host.tap("09:00 AM - 11:00 AM")
        host.click(R.id.btnCheckout)
        return host.next(slots)
    }

    private fun orders() = host.server.state().getAsJsonArray("orders").map { it as JsonObject }

    /**
     * Returns the first transaction's payment_id, which is empty when no gateway payment was made.
     */
    private fun payment(order: JsonObject) = order.getAsJsonArray("customer_order_transaction")[0].asJsonObject["payment_id"].asString

    @Test
    fun aDateAndSlotArePickedForTheDefaultAddress() {
        val slots = slots()
        // The default address shows its name and its line as the screen joins them.
        assertTrue(AppHost.texts(slots.window.decorView).containsAll(listOf("Ravi Kumar", "12 MG Road , Camp")))

        host.click(R.id.btnCheckout)
        // Continue with no slot picked starts no activity.
        assertNull("no slot yet", shadowOf(slots).nextStartedActivity)
        host.tap("%02d".format(tomorrow.dayOfMonth))
        host.tap("02:00 PM - 04:00 PM")
        // Another date, with no time on it yet, drops the slot picked on the first.
        host.tap("%02d".format(tomorrow.plusDays(1).dayOfMonth))
        host.click(R.id.btnCheckout)
        assertNull("no slot on the new date", shadowOf(slots).nextStartedActivity)
        host.tap("%02d".format(tomorrow.dayOfMonth))
        host.tap("02:00 PM - 04:00 PM")
        assertTrue(AppHost.texts(slots.window.decorView).contains("Between 02:00 PM - 04:00 PM"))
        host.click(R.id.btnCheckout)
        val next = shadowOf(slots).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, next.component!!.className)
        // The date travels as dd-MM-yyyy, and the 02:00 PM slot travels as id 3.
        assertEquals(tomorrow.format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")), next.getStringExtra("CON_SELECTED_DATE"))
        assertEquals("3", next.getStringExtra("CON_SELECTED_DATE_TIME_SLOT_ID"))
    }

    @Test
    @Config(shadows = [PaidGateway::class], instrumentedPackages = ["com.razorpay"])
    fun aBookingIsPaidAtTheGatewayAndPlacedWithTheChosenWorkshop() {
        val checkout = checkout()
        host.click(R.id.btnAddWorkShop)
        val workshops = host.next<WorkshopListActivity>(checkout)
        val list = workshops.findViewById<RecyclerView>(R.id.rvList)!!
        // The list starts with 10 of Pune's 13 workshops; one long scroll loads the remaining 3.
        assertEquals(10, list.adapter!!.itemCount)
        list.scrollBy(0, 100000)
        host.settle()
        assertEquals("the next page of Pune's 13", 13, list.adapter!!.itemCount)
        list.scrollBy(0, 100000)
        host.settle()
        host.tap("Wakad Wheel Works")
        host.back(workshops, checkout)
        assertTrue(AppHost.texts(checkout.window.decorView).contains("Wakad Wheel Works"))

        // Booking without a vehicle number flags only that field and starts nothing.
        assertEquals(listOf(R.id.tilVehicleNumber), host.click(R.id.btnConfirmBooking))
        assertNull("no vehicle number yet", shadowOf(checkout).nextStartedActivity)
        // Typed in lower case, and stored in the order as MH12AB1234.
        host.type(view(R.id.etVehicleNumber), "mh12ab1234")
        host.click(R.id.btnConfirmBooking)

        val done = host.next<BookingSuccessActivity>(checkout)
        val order = orders().single()
        assertEquals("ORD000001", done.findViewById<TextView>(R.id.txtOrderNumber)!!.text.toString())
        // The order records the 849.00 total, slot 1, the upper-cased vehicle number and the
        // chosen workshop, and the server cart is then empty.
        assertEquals(listOf("849.00", "1", "MH12AB1234", "Wakad Wheel Works"),
            listOf("total_amount", "timeslot_id", "vehicle_number", "garage_name").map { order[it].asString })
        assertEquals("pay_84900", payment(order))
        assertEquals("[]", host.server.state().getAsJsonObject("carts").getAsJsonObject("1001")["items"].toString())
    }

    @Test
    fun aPaymentNotMadeAtTheGatewayBooksNothing() {
        val checkout = checkout()
        host.type(view(R.id.etVehicleNumber), "MH12AB1234")
        host.click(R.id.btnConfirmBooking)
        // Without the PaidGateway shadow, the gateway step ends in this message and no order is
        // written.
        assertTrue(shown("Payment failed: 0Payment cancelled").isShown)
        assertTrue(orders().isEmpty())
    }

    @Test
    @Config(shadows = [PaidGateway::class], instrumentedPackages = ["com.razorpay"])
    fun aWorkshopRemovedBeforeBookingIsNotSent() {
        val checkout = checkout()
        host.click(R.id.btnAddWorkShop)
        val workshops = host.next<WorkshopListActivity>(checkout)
        host.tap("Deccan Bike Care")
        host.back(workshops, checkout)
        host.click(R.id.imgWorkshopOptionMenu)
        // Deleting the chosen workshop before booking must leave garage_id empty in the order.
        host.pick("Delete")
        host.type(view(R.id.etVehicleNumber), "MH12AB1234")
        host.click(R.id.btnConfirmBooking)
        assertEquals("", orders().single()["garage_id"].asString)
    }

    @Test
    fun aCartPaidWhollyFromTheWalletIsBookedWithoutTheGateway() {
        val main = host.customer()
        // 1000 in the wallet exceeds the 149.00 Battery Check cart, so 149.00 is used and 0.00 is
        // left to pay.
        host.credit("1001", "1000")
        host.earlier("203" to "")
        host.click(R.id.llCart)
        val cart = host.follow(main)
        host.click(R.id.llApplyCouponCode)
        val coupons = host.follow(cart)
        host.click(R.id.txtWalletApply)
        host.back(coupons, cart)
        host.click(R.id.btnCheckout)
        val slots = host.next<TimeSlotSelectActivity>(cart)
        host.tap("%02d".format(tomorrow.dayOfMonth))
        host.tap("09:00 AM - 11:00 AM")
        host.click(R.id.btnCheckout)
        val checkout = host.next<CheckoutActivity>(slots)
        host.type(view(R.id.etVehicleNumber), "MH12AB1234")
        host.click(R.id.btnConfirmBooking)

        host.next<BookingSuccessActivity>(checkout)
        assertEquals(listOf("0.00", "149.00"), listOf("total_amount", "wallet_used").map { orders().single()[it].asString })
        // No gateway payment id is stored, and the wallet preference is cleared after booking.
        assertEquals("", payment(orders().single()))
        assertEquals("", checkout.getPref("SP_WALLET_TYPE"))
    }
}
