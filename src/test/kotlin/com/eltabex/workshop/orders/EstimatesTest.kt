/*
 * Checks how a customer decides on an estimate from Profile → My Estimate: approving, rejecting,
 * cancelling the confirmation, and a decision the server refuses. Each decision is a button on the
 * details screen followed by a confirmation dialog. The outcome is read from the server's
 * estimates record and from the screen. An undecided estimate holds status 3 here; approving moves
 * it to 4 and rejecting to 2.
 */
package com.eltabex.workshop.orders

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.AppHost
import com.eltabex.workshop.R
import com.eltabex.workshop.activities.EstimateDetailsActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EstimatesTest {
    private val host = AppHost()

    @After
    fun stop() = host.close()

    /**
     * Finds an estimate in the server's state by its estimate_id and fails if there is none.
     */
    private fun estimate(id: String) =
        host.server.state().getAsJsonArray("estimates").map { it as JsonObject }.first { it["estimate_id"].asString == id }

    /** Profile → My Estimate → the estimate in the given row (the catalogue has two for this phone). */
    private fun open(row: Int): EstimateDetailsActivity {
        host.signIn()
        val main = host.tab(R.id.nav_profile)
        val list = host.tapThrough(main, R.id.llMyEstimate)
        val rows = list.findViewById<RecyclerView>(R.id.rvList)!!.laidOut()
        // Rows 0 and 1 hold EST-0001 and EST-0002, which are estimates 1 and 2.
        assertEquals(listOf("EST-0001", "EST-0002"), AppHost.texts(rows).filter { it.startsWith("EST") })
        rows.tapRow(row, R.id.llBooking)
        return host.follow(list) as EstimateDetailsActivity
    }

    private fun decide(details: EstimateDetailsActivity, button: Int, answer: Int) {
        details.findViewById<View>(button)!!.performClick()
        host.settle()
        lastDialog().press(answer)
        host.settle()
    }

    @Test
    fun anEstimateIsApproved() {
        val details = open(0)
        val before = AppHost.texts(details.window.decorView)
        // The amount is shown with the currency symbol and two decimals.
        assertTrue(before.toString(), before.containsAll(listOf("EST-0001", "Awaiting approval", "Clutch overhaul", "Gasket", "₹ 2877.40")))
        decide(details, R.id.btnApprove, BUTTON_POSITIVE)

        assertEquals("4", estimate("1")["estimate_status"].asString)
        val after = AppHost.texts(details.window.decorView)
        // Once approved, the status reads Approved and neither decision button is left.
        assertTrue(after.toString(), "Approved" in after && "Approve" !in after && "Reject" !in after)
    }

    @Test
    fun anEstimateIsRejected() {
        val details = open(1)
        decide(details, R.id.btnReject, BUTTON_POSITIVE)

        assertEquals("2", estimate("2")["estimate_status"].asString)
        // Rejecting estimate 2 leaves estimate 1 untouched at 3.
        assertEquals("3", estimate("1")["estimate_status"].asString)
        assertTrue(AppHost.texts(details.window.decorView).contains("Reject"))
        assertEquals(View.GONE, details.findViewById<View>(R.id.llActionButton)!!.visibility)
    }

    @Test
    fun aDecisionIsSentOnlyWhenConfirmedAndARefusalIsShown() {
        val details = open(0)
        // The negative answer closes the dialog without sending anything, so the status stays 3.
        decide(details, R.id.btnApprove, BUTTON_NEGATIVE)
        assertEquals("3", estimate("1")["estimate_status"].asString)

        estimate("1").addProperty("estimate_status", "5") // converted by the workshop meanwhile
        decide(details, R.id.btnReject, BUTTON_POSITIVE)
        // The server keeps status 5, and its refusal is shown in a dialog.
        assertEquals("5", estimate("1")["estimate_status"].asString)
        assertTrue(lastDialog().texts().contains("This estimate is not waiting for your approval"))
    }
}
