/*
 * Checks the cart screen against the server. It covers listing and removing items, carrying a
 * guest's offline cart into a login, and applying coupons and wallet money. Items are seeded with
 * host.earlier or added through the screens. Each test then reads the cart's visible texts
 * together with either the server's carts object or the app's preferences.
 */
package com.eltabex.workshop.shop

import com.eltabex.workshop.AppHost
import com.eltabex.workshop.MainActivity
import com.eltabex.workshop.R
import com.eltabex.workshop.activities.ApplyCouponCodeActivity
import com.eltabex.workshop.activities.LoginActivity
import com.eltabex.workshop.activities.OtpVerificationActivity
import com.eltabex.workshop.activities.PackageCartActivity
import com.eltabex.workshop.activities.PackageDetailsActivity
import com.eltabex.workshop.helper.getPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 7 and 8, and the guest's cart at login (job 4): the cart, coupons and the wallet. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Opens the cart from the given Home screen and returns the activity that click started.
     */
    private fun cart(main: MainActivity): PackageCartActivity {
        host.click(R.id.llCart)
        return host.next(main)
    }

    private fun texts(cart: PackageCartActivity) = AppHost.texts(cart.window.decorView)

    @Test
    fun theCartShowsItemsAndTotalsAndAnItemIsRemoved() {
        val main = host.customer()
        // Seeds two items: service 201 with part 2002, and service 203 with no part.
        host.earlier("201" to "2002", "203" to "", address = false)
        val cart = cart(main)
        // 998.00 is 849.00 for Brake Pad Replacement with Ceramic pads plus 149.00 for Battery
        // Check; 849.00 is the total left once Battery Check is removed.
        assertTrue(texts(cart).toString(), texts(cart).containsAll(listOf("Brake Pad Replacement", "Ceramic pads", "Battery Check", "₹ 998.00")))

        host.tap("Delete", on = "Battery Check")
        // The server cart under key 1001 must drop to one item, not only the screen.
        assertEquals(1, host.server.state().getAsJsonObject("carts").getAsJsonObject("1001").getAsJsonArray("items").size())
        assertTrue(texts(cart).containsAll(listOf("Brake Pad Replacement", "₹ 849.00")))
        assertTrue(!texts(cart).contains("Battery Check"))
    }

    @Test
    fun aGuestsCartReachesTheServerWhenHeLogsInAtCheckout() {
        // The customer already exists on the server with id 501, so the login at checkout signs
        // into that account and the guest's cart must land under carts 501.
        host.server.state().getAsJsonArray("customers").add(json("""{"customer_id":"501","phone":"9876543210","country_master_id":"1",
            "country_code":"91","first_name":"Ravi","last_name":"Kumar","refer_code":"RAVI01","vehicle_model_master_id":""}"""))
        val main = host.guest()
        host.tap("Brake check")
        val details = host.next<PackageDetailsActivity>(main)
        host.click(R.id.btnAddToCart)
        host.tap("Ceramic pads")
        host.click(R.id.llSubServiceAddToCart)
        host.click(R.id.btnCheckout)
        val cart = host.next<PackageCartActivity>(details)
        host.click(R.id.btnCheckout)
        val login = host.next<LoginActivity>(cart)
        host.type(view(R.id.etPhoneNumber), "9876543210")
        host.click(R.id.btnLogin)
        val otp = host.next<OtpVerificationActivity>(login)
        // The OTP is read from the server for that phone.
        host.type(view(R.id.etOtp), host.server.lastOtp("9876543210")!!)
        host.click(R.id.btnContinue)
        host.back(otp, login)
        host.back(login, cart)

        assertEquals("""{"items":[{"cart_id":"1","service_group_id":"201","spare_part_id":"2002"}],"premium":[]}""",
            host.server.state().getAsJsonObject("carts")["501"].toString())
        // After the merge, the offline cart preference keeps an empty package_list.
        assertEquals("[]", json(cart.getPref("SP_OFFLINE_CART"))["package_list"].toString())
        assertTrue(texts(cart).containsAll(listOf("Ceramic pads", "₹ 849.00")))
    }

    @Test
    fun aCouponIsAppliedAndRemovedAndAnUnknownCodeIsRefused() {
        val main = host.customer()
        host.earlier("201" to "2002", address = false)
        val cart = cart(main)
        host.click(R.id.llApplyCouponCode)
        val coupons = host.next<ApplyCouponCodeActivity>(cart)
        host.type(view(R.id.etEnterCouponCode), "NOPE")
        host.click(R.id.txtApply)
        // An unknown code shows a message naming it and stores no promo id.
        assertTrue(shown("The promo code NOPE is not valid").isShown)
        assertEquals("", cart.getPref("SP_PROMOCODE_ID"))

        host.tap("Apply", on = "BRAKE100")
        host.back(coupons, cart)
        // Applying BRAKE100 stores promo id 2 and wallet type 1 in the preferences; 849.00 less
        // the 100.00 coupon gives 749.00.
        assertEquals(listOf("2", "1"), listOf("SP_PROMOCODE_ID", "SP_WALLET_TYPE").map { cart.getPref(it) })
        assertTrue(texts(cart).containsAll(listOf("100 off brake pads", "₹ 100.00", "₹ 749.00")))

        host.click(R.id.imgRemoveCouponCode)
        // Removing the coupon clears both preferences, and the total returns to 849.00.
        assertEquals(listOf("", ""), listOf("SP_PROMOCODE_ID", "SP_WALLET_TYPE").map { cart.getPref(it) })
        assertTrue(texts(cart).contains("₹ 849.00") && !texts(cart).contains("₹ 749.00"))
    }

    @Test
    fun walletMoneyPaysPartOfTheCart() {
        val main = host.customer()
        // A 100 credit, shown as ₹ 100.00 on the coupon screen, pays part of the 849.00 cart,
        // leaving 749.00 with wallet type 2.
        host.credit("1001", "100")
        host.earlier("201" to "2002", address = false)
        val cart = cart(main)
        host.click(R.id.llApplyCouponCode)
        val coupons = host.next<ApplyCouponCodeActivity>(cart)
        assertTrue(AppHost.texts(coupons.window.decorView).contains("₹ 100.00"))
        host.click(R.id.txtWalletApply)
        host.back(coupons, cart)

        assertEquals("2", cart.getPref("SP_WALLET_TYPE"))
        assertTrue(texts(cart).containsAll(listOf("Wallet money", "₹ 749.00")))
    }
}
