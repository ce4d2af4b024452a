/*
 * Checks that once the company's subscription end lies in the past, the main screen shows the
 * expiry dialog instead of its city content, and that a later tap on the profile tab meets the
 * same dialog again. Each test gets its host from newHost and stops it afterwards.
 */
package com.eltabex.workshop.account

import android.view.View
import com.eltabex.workshop.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The company's subscription has ended: the server answers ACCOUNT_EXPIRED. */
@RunWith(RobolectricTestRunner::class)
class ExpiryTest {
    private val host = newHost()

    @After
    fun stop() = host.stop()

    @Test
    fun anEndedSubscriptionShowsTheAppsDialog() {
        host.signIn(first = "Asha", last = "Kale")
        // The server's state is changed after signIn, so the sign-in requests run before the
        // subscription ends and only the launched app meets the expiry.
        host.server.state().getAsJsonObject("company").addProperty("subscription_end", "2020-01-01")
        val main = host.launch()

        assertEquals("Your subscription has expired", lastDialog()[0])
        assertEquals(listOf("Contact us", "Buy subscription"), lastDialog().takeLast(2))
        assertFalse(host.screen(main).contains("Popular in Pune"))
        // Each later call meets it again.
        confirm()
        main.findViewById<View>(R.id.nav_profile)!!.performClick()
        host.settle()
        assertEquals("Your subscription has expired", lastDialog()[0])
    }
}
