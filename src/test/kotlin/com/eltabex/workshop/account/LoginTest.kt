/*
 * Covers phone-number login. A guest reaches the login screen from the profile tab, picks a
 * country, asks for a code and types the code the server issued for that number. The checks look
 * at both the app's preferences and the server's state JSON (leads, customers, carts), so each
 * test sees the effect on both sides. Refusals are read as the texts of the last dialog shown.
 */
package com.eltabex.workshop.account

import android.view.View
import com.eltabex.workshop.AppHost
import com.eltabex.workshop.MainActivity
import com.eltabex.workshop.R
import com.eltabex.workshop.activities.CustomerProfileActivity
import com.eltabex.workshop.activities.LoginActivity
import com.eltabex.workshop.activities.OtpVerificationActivity
import com.eltabex.workshop.databinding.ActivityLoginBinding
import com.eltabex.workshop.databinding.ActivityOtpVerificationBinding
import com.eltabex.workshop.retrofit.RetrofitBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Log in by phone number and a code sent by SMS. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val host = newHost()

    @After
    fun stop() = host.stop()

    /** A guest opens a tab that needs an account and asks for a code for the phone number. */
    private fun askForACode(phone: String): OtpVerificationActivity {
        // As a guest, tapping the profile tab starts the login screen, which follow returns.
        val main = host.open(MainActivity::class.java)
        main.findViewById<View>(R.id.nav_profile)!!.performClick()
        val login = host.follow(main) as LoginActivity
        val b = login.bound<ActivityLoginBinding>()
        b.llCountry.performClick()
        // The country list is shown in its own window, so it is read through topWindow rather than
        // the activity's views. The order of the two entries is part of the check.
        assertEquals(listOf("+91 India", "+971 United Arab Emirates"), AppHost.texts(topWindow()))
        topWindow().tap("+91 India")
        b.etPhoneNumber.type(phone)
        host.settle()
        b.btnLogin.performClick()
        return host.follow(login) as OtpVerificationActivity
    }

    @Test
    fun aGuestLogsInWithTheCodeAndKeepsTheCart() {
        host.guest()
        // The offline cart is stored as JSON before login. Afterwards the server's cart for the
        // new customer must hold its service group and premium id, and the stored offline cart
        // must be empty.
        host.app.prefs("SP_OFFLINE_CART" to """{"premium_id":"1","package_list":[{"service_group_id":"101","rowid":"","spare_part_id":"1002","spare_part_total":"450","spare_part_main_total":"520"}]}""")
        val otp = askForACode("9812345678")
        // Asking for a code records a lead for the number on the server before any customer
        // exists.
        assertEquals("9812345678", host.server.state().getAsJsonArray("leads")[0].asJsonObject.get("phone").asString)

        // lastOtp gives the code the server issued for this number, so the test types the right
        // code without knowing how it is made.
        otp.bound<ActivityOtpVerificationBinding>().etOtp.type(host.server.lastOtp("9812345678"))
        otp.bound<ActivityOtpVerificationBinding>().btnContinue.performClick()
        host.settle()

        val customer = host.customer()
        assertEquals("9812345678", customer.get("phone").asString)
        val cart = host.server.state().getAsJsonObject("carts").getAsJsonObject(customer.get("customer_id").asString)
        assertEquals("101", cart.getAsJsonArray("items")[0].asJsonObject.get("service_group_id").asString)
        assertEquals("1", cart.getAsJsonArray("premium")[0].asJsonObject.get("premium_id").asString)
        // SP_SETUP_BASIC_DETAILS is stored because the new customer has no name yet.
        assertEquals("SP_SETUP_BASIC_DETAILS", host.app.pref("SP_LOGIN_STATUS"))
        assertEquals("", host.app.pref("SP_OFFLINE_CART"))
        // No name yet: the profile comes next.
        assertEquals(CustomerProfileActivity::class.java.name, shadowOf(otp).nextStartedActivity.component!!.className)
    }

    @Test
    fun aShortNumberOrAWrongCodeIsRefused() {
        host.guest()
        val main = host.open(MainActivity::class.java)
        main.findViewById<View>(R.id.nav_profile)!!.performClick()
        val login = host.follow(main) as LoginActivity
        // Nine digits are refused on the login screen itself, so no activity starts.
        login.bound<ActivityLoginBinding>().etPhoneNumber.type("981234567")
        login.bound<ActivityLoginBinding>().btnLogin.performClick()
        assertNull(shadowOf(login).nextStartedActivity)

        val otp = askForACode("9812345678")
        val b = otp.bound<ActivityOtpVerificationBinding>()
        val code = host.server.lastOtp("9812345678")!!
        // A code one digit short draws no dialog at all. The full-length wrong code below draws
        // the refusal.
        b.etOtp.type(code.dropLast(1))
        b.btnContinue.performClick()
        host.settle()
        assertEquals(emptyList<String>(), lastDialog())
        // The wrong code must differ from the issued one: 111111 if the server happened to issue
        // 000000, otherwise 000000.
        b.etOtp.type(if (code == "000000") "111111" else "000000")
        b.btnContinue.performClick()
        host.settle()

        assertEquals(listOf("The code you entered is not correct", "Got it"), lastDialog())
        assertEquals("", host.app.pref("SP_CUSTOMER_ID"))
        // A refused code creates no customer on the server.
        assertEquals(0, host.server.state().getAsJsonArray("customers").size())
    }

    @Test
    fun theCodeIsCheckedByTheServerForEveryNumber() {
        host.guest()
        val b = askForACode("1234512345").bound<ActivityOtpVerificationBinding>()
        // The typed code is 123456 unless the server issued exactly that, in which case it is
        // 654321. Either way the code is wrong for this number.
        b.etOtp.type(if (host.server.lastOtp("1234512345") == "123456") "654321" else "123456")
        b.btnContinue.performClick()
        host.settle()

        assertEquals(listOf("The code you entered is not correct", "Got it"), lastDialog())
        assertEquals("", host.app.pref("SP_CUSTOMER_ID"))
    }

    @Test
    fun loginStaysOpenWhenTheCountriesCannotBeLoaded() {
        host.guest()
        // Swapping customer/ for gone/ in the base URL sends the login screen's requests to
        // another path, so the country list cannot load. The screen must still show a dialog and
        // keep both login buttons enabled.
        RetrofitBuilder.BASE_URL = host.server.baseUrl().replace("customer/", "gone/")
        val b = host.open(LoginActivity::class.java).bound<ActivityLoginBinding>()

        assertTrue(lastDialog().isNotEmpty())
        assertTrue(b.btnLogin.isEnabled && b.btnCorporateLogin.isEnabled)
    }
}
