/*
 * Checks the booking details screen: cancelling with a listed reason or a written one, a cancel
 * the server refuses, and rating a booking and then editing that rating. Each test places one
 * order through the API, sets its status on the server's record and opens it from the Orders tab.
 * It then compares the server's order record with what the screen shows.
 */
package com.eltabex.workshop.orders

import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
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

@RunWith(RobolectricTestRunner::class)
class BookingDetailsTest {
    private val host = AppHost()
    /**
     * Set by details(), so every test must call that before it reads host.order(id).
     */
    private lateinit var id: String

    @After
    fun stop() = host.close()

    /** A booking in the given status, opened from its row in the Orders tab. */
    private fun details(status: String = "1"): BookingDetailsActivity {
        host.signIn()
        id = host.placeOrder()
        host.order(id).addProperty("customer_booking_status", status)
        val main = host.tab(R.id.nav_orders)
        main.findViewById<RecyclerView>(R.id.rvList)!!.tapRow(0, R.id.llBooking)
        return host.follow(main) as BookingDetailsActivity
    }

    private fun askToCancel(details: BookingDetailsActivity): View {
        details.findViewById<View>(R.id.btnCancelBooking)!!.performClick()
        host.settle()
        // The cancel reasons come up as a dialog fragment, taken as the activity's last fragment.
        return details.lastDialogFragment().requireView()
    }

    private fun chooseReason(reasons: View, row: Int) {
        reasons.findViewById<RecyclerView>(R.id.rvList)!!.tapRow(row, R.id.llSelect)
        host.settle()
    }

    @Test
    fun aBookingIsCancelledWithAReasonFromTheList() {
        val details = details()
        chooseReason(askToCancel(details), 1)

        assertEquals("6", host.order(id)["customer_booking_status"].asString)
        assertEquals("I booked by mistake", host.order(id)["cancel_remark"].asString)
        val texts = AppHost.texts(details.window.decorView)
        // After the cancel, the status label and the reason are shown, and the Cancel booking text
        // is gone.
        assertTrue(texts.toString(), texts.containsAll(listOf("Cancelled", "I booked by mistake")) && "Cancel booking" !in texts)
    }

    @Test
    fun anOwnReasonMustBeWrittenBeforeItIsSent() {
        val details = details()
        askToCancel(details).findViewById<View>(R.id.btnWriteOwn)!!.performClick()
        host.settle()
        val dialog = lastDialog()
        // With the text field empty, the positive button leaves the dialog open and sends nothing,
        // so the status stays 1.
        dialog.press(BUTTON_POSITIVE)
        host.settle()
        assertTrue(dialog.isShowing)
        assertEquals("1", host.order(id)["customer_booking_status"].asString)

        // Surrounding spaces are trimmed before sending, as the stored remark below shows.
        dialog.findViewById<EditText>(R.id.etTitle)!!.setText(" Running late ")
        dialog.press(BUTTON_POSITIVE)
        host.settle()
        assertEquals("6", host.order(id)["customer_booking_status"].asString)
        assertEquals("Running late", host.order(id)["cancel_remark"].asString)
    }

    @Test
    fun aCancelTheServerRefusesIsShown() {
        val details = details()
        val reasons = askToCancel(details)
        host.order(id).addProperty("customer_booking_status", "2") // the workshop confirmed it meanwhile
        chooseReason(reasons, 0)

        // The refused cancel leaves the remark empty, and the reply is shown in a dialog.
        assertEquals("", host.order(id)["cancel_remark"].asString)
        assertTrue(lastDialog().texts().contains("This booking can no longer be cancelled"))
    }

    /** Rates the booking in the feedback dialog that the given view opens. */
    private fun rate(details: BookingDetailsActivity, opener: Int, stars: Float, text: String): Pair<Float, String> {
        details.findViewById<View>(opener)!!.performClick()
        host.settle()
        val dialog = lastDialog()
        val shown = dialog.findViewById<RatingBar>(R.id.rbFeedbackRating)!!.rating to dialog.findViewById<EditText>(R.id.etRemark)!!.text.toString()
        dialog.findViewById<RatingBar>(R.id.rbFeedbackRating)!!.rating = stars
        dialog.findViewById<EditText>(R.id.etRemark)!!.setText(text)
        dialog.press(BUTTON_POSITIVE)
        host.settle()
        return shown
    }

    @Test
    fun aDeliveredBookingIsRated() {
        val details = details("5")
        rate(details, R.id.llAddFeedback, 4f, "Quick and clean")

        // A 4-star rating is stored as the string 4.0.
        assertEquals("4.0", host.order(id)["rating"].asString)
        assertEquals("Quick and clean", host.order(id)["feedback"].asString)
        assertTrue(AppHost.texts(details.window.decorView).contains("Quick and clean"))
        // Once rated, the add feedback link is hidden and the screen's rating bar shows the given
        // stars.
        assertEquals(View.GONE, details.findViewById<View>(R.id.llAddFeedback)!!.visibility)
        assertEquals(4f, details.findViewById<RatingBar>(R.id.rbFeedbackRating)!!.rating)
    }

    @Test
    fun feedbackIsEditedFromWhatWasGiven() {
        val details = details("5")
        rate(details, R.id.llAddFeedback, 3f, "Slow")

        // The edit icon opens the dialog already filled with the earlier 3 stars and Slow.
        assertEquals(3f to "Slow", rate(details, R.id.imgEditFeedback, 5f, "Fine after all"))
        assertEquals("5.0", host.order(id)["rating"].asString)
        assertEquals("Fine after all", host.order(id)["feedback"].asString)
    }
}
