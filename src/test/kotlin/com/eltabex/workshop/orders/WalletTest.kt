/*
 * Drives a customer's referral and wallet screens through AppHost, then checks both what the
 * screens render and what the server's JSON state holds. friendsCode creates a second account
 * whose code the main customer applies, either through the Refer screen or straight through the
 * API. The customer's records are read back by phone and customer_id, so a changed flow must keep
 * those records in step. The host is closed after each test.
 */
package com.eltabex.workshop.orders

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.AppHost
import com.eltabex.workshop.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val host = AppHost()

    @After
    fun stop() = host.close()

    /** A friend who already has an account; answers the friend's referral code. */
    private fun friendsCode(): String {
        // The friend signs in first, so his account and code exist on the server before the main
        // customer signs in and asks for them.
        host.signIn("9123456780")
        return host.customer("9123456780")["refer_code"].asString
    }

    @Test
    fun theReferralCodeIsSharedFromTheWalletTab() {
        host.signIn()
        val main = host.tab(R.id.nav_wallet)
        val texts = AppHost.texts(main.window.decorView)
        val code = host.customer("9876543210")["refer_code"].asString
        assertTrue(texts.toString(), texts.containsAll(listOf(code, "Refer a friend, earn 100", "When do I get the bonus?")))

        main.findViewById<View>(R.id.llShareReferralCode)!!.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent in EXTRA_INTENT; that intent's EXTRA_TEXT must carry
        // the code and no hash sign.
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, code in text && "#" !in text)
    }

    @Test
    fun aFriendsCodeCreditsTheWallet() {
        val code = friendsCode()
        host.signIn()
        val main = host.tab(R.id.nav_profile)
        val refer = host.tapThrough(main, R.id.llReferAndEarn)
        refer.findViewById<EditText>(R.id.etReferralCode)!!.setText(code)
        refer.findViewById<View>(R.id.txtApply)!!.performClick()
        host.settle()

        assertEquals(code, host.customer("9876543210")["friend_refer_code"].asString)
        // Only the main customer's rows are kept, matched on customer_id, and exactly one credit
        // of 100 is expected.
        assertEquals(listOf("100"), host.server.state().getAsJsonArray("wallet_transactions")
            .filter { it.asJsonObject["customer_id"] == host.customer("9876543210")["customer_id"] }.map { it.asJsonObject["amount"].asString })
        val texts = AppHost.texts(refer.window.decorView)
        // Once a code is applied, the Apply text is gone and the field is disabled, so a second
        // code cannot be entered.
        assertTrue(texts.toString(), "₹ 100.00" in texts && "Apply" !in texts)
        assertFalse(refer.findViewById<EditText>(R.id.etReferralCode)!!.isEnabled)
    }

    @Test
    fun aBadOrEmptyCodeIsRefused() {
        host.signIn()
        val main = host.tab(R.id.nav_wallet)
        main.findViewById<View>(R.id.txtApply)!!.performClick()
        host.settle()
        assertNull(ShadowDialog.getLatestDialog()) // an empty code is not sent
        main.findViewById<EditText>(R.id.etReferralCode)!!.setText("NOSUCH")
        main.findViewById<View>(R.id.txtApply)!!.performClick()
        host.settle()

        // An unknown code leaves friend_refer_code empty on the server and is reported in a
        // dialog.
        assertEquals("", host.customer("9876543210")["friend_refer_code"].asString)
        assertTrue(lastDialog().texts().contains("This referral code is not valid"))
    }

    @Test
    fun theWalletListsItsTransactions() {
        val code = friendsCode()
        host.signIn()
        // The code is applied through the API rather than the screens, which credits 100 before
        // the order is placed.
        host.api().requestToApplyReferCode(code).execute()
        host.placeOrder("2")
        val main = host.tab(R.id.nav_wallet)
        val wallet = host.tapThrough(main, R.id.llWallet)
        val rows = wallet.findViewById<RecyclerView>(R.id.rvList)!!.laidOut()
        // After the order the balance is expected back at ₹ 0.00: 100 credited, then 100 debited.
        assertTrue(AppHost.texts(wallet.window.decorView).contains("₹ 0.00"))
        val amounts = AppHost.texts(rows).filter { it.endsWith("100.00") }
        // The debit row must come above the credit row.
        assertEquals(listOf("- 100.00", "+ 100.00"), amounts)
        val colours = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.txtAmount)!!.currentTextColor }
        // currentTextColor is a colour int, so the resource ids are resolved with getColor before
        // comparing: red for the debit row, green for the credit row.
        assertEquals(listOf(R.color.colorRed, R.color.colorGreen).map { wallet.getColor(it) }, colours)
    }

    @Test
    fun anEmptyWalletShowsNothingFound() {
        host.signIn()
        val main = host.tab(R.id.nav_profile)
        val wallet = host.tapThrough(main, R.id.llWallet)
        assertEquals(listOf("No data found"), AppHost.texts(wallet.findViewById<RecyclerView>(R.id.rvList)!!.laidOut()))
    }
}
