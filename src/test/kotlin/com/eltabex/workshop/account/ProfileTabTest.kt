/*
 * Exercises the signed-in profile tab: the greeting, the phone number and the wallet balance built
 * from the server's wallet transactions, the three web pages it opens, and logout through the
 * splash screen back to the intro. It also covers the corporate business request started from the
 * login screen. Those tests check the row the server stores, and that a second request for the
 * same phone number is refused while the first is still pending.
 */
package com.eltabex.workshop.account

import android.view.View
import android.webkit.WebView
import com.eltabex.workshop.IntroActivity
import com.eltabex.workshop.MainActivity
import com.eltabex.workshop.R
import com.eltabex.workshop.SplashActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.activities.CorporateBusinessRegisterActivity
import com.eltabex.workshop.activities.LoginActivity
import com.eltabex.workshop.databinding.ActivityCorporateBusinessRegisterBinding
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profile tab (wallet, pages, logout) and the business customer's request. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    private val host = newHost()

    @After
    fun stop() = host.stop()

    @Test
    fun theProfileTabShowsTheWalletOpensThePagesAndLogsOut() {
        host.signIn(first = "Asha", last = "Kale")
        // A single incoming transaction of 150 is added for the signed-in customer, so the tab
        // must show ₹ 150.00.
        host.server.state().getAsJsonArray("wallet_transactions").add(JsonParser.parseString(
            """{"customer_id":"${host.app.pref("SP_CUSTOMER_ID")}","transaction_type":"IN","amount":"150","title":"Referral bonus"}"""))
        val main = host.launch() as MainActivity
        main.findViewById<View>(R.id.nav_profile)!!.performClick()
        host.settle()
        assertTrue(host.screen(main).containsAll(listOf("Hello, Asha Kale", "+91 9876543210", "₹ 150.00")))

        // Each label is tapped on the same main screen and the URL last loaded by the opened web
        // view is collected, so the list order follows the label order.
        val pages = listOf("Help & support", "Privacy policy", "Terms of service").map {
            main.window.decorView.tap(it)
            val web = host.follow(main) as WebViewActivity
            shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        }
        assertEquals(listOf("contact-us", "privacy-policy", "terms-of-service").map { "https://workshop.example/$it" }, pages)

        main.window.decorView.tap("Logout")
        confirm()
        host.settle()
        // Joining the two preferences checks with one assert that both are empty.
        assertEquals("", host.app.pref("SP_CUSTOMER_ID") + host.app.pref("SP_LOGIN_STATUS"))
        val splash = host.follow(main) as SplashActivity
        // Logout leads to the splash screen, which with no login status goes on to the intro.
        assertTrue(host.follow(splash) is IntroActivity)
    }

    /**
     * Fills every field but the company, leaving each test to decide whether to type it. guest()
     * runs first so the login screen opens for a guest.
     */
    private fun businessForm(): Pair<CorporateBusinessRegisterActivity, ActivityCorporateBusinessRegisterBinding> {
        host.guest()
        val login = host.open(LoginActivity::class.java)
        login.window.decorView.tap("Corporate business")
        val form = host.follow(login) as CorporateBusinessRegisterActivity
        val b = form.bound<ActivityCorporateBusinessRegisterBinding>()
        b.etPhoneNumber.type("9822001122")
        b.etCustomerFirstName.type("Ravi")
        b.etCustomerLastName.type("Shah")
        b.etEmailAddress.type("ravi@shah.example")
        return form to b
    }

    @Test
    fun aBusinessCustomerAsksToRegister() {
        val (form, b) = businessForm()
        b.etCompanyName.type("Shah Logistics")
        b.llSaveDetails.performClick()
        host.settle()
        assertEquals("Thank you for submitting a request on Workshop", lastDialog()[0])
        confirm()
        host.settle()

        assertTrue(form.isFinishing)
        // single() also checks that exactly one request row was stored. The country id 1 and code
        // 91 match the values guest() stores.
        val request = host.server.state().getAsJsonArray("business_customers").single().asJsonObject
        assertEquals(listOf("9822001122", "Ravi", "Shah Logistics", "1", "91", "pending"),
            listOf("phone", "first_name", "company", "register_country_master_id", "register_country_code", "status").map { request.get(it).asString })
    }

    @Test
    fun aBusinessRequestNeedsTheCompanyAndIsMadeOnce() {
        val (form, b) = businessForm()
        // Without a company name, saving adds no row on the server.
        b.llSaveDetails.performClick()
        host.settle()
        assertEquals(0, host.server.state().getAsJsonArray("business_customers").size())

        b.etCompanyName.type("Shah Logistics")
        b.llSaveDetails.performClick()
        host.settle()
        confirm()
        // businessForm runs again in the same test, so a second form opens for the same phone
        // number while the first request is still pending.
        val (again, b2) = businessForm()
        b2.etCompanyName.type("Shah Freight")
        b2.llSaveDetails.performClick()
        host.settle()
        assertEquals(listOf("A request for this phone number is already pending", "Got it"), lastDialog())
        assertFalse(again.isFinishing)
        assertEquals(1, host.server.state().getAsJsonArray("business_customers").size())
    }
}
