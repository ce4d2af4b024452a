/*
 * Checks that the FAQ lists on Home, on the screens behind two banners and a popular service, and
 * on the Wallet tab each open and close their first answer. openAndClose runs that check on one
 * screen and answers the answer's text. fromHome taps into a screen from one of Home's lists.
 */
package com.eltabex.workshop.orders

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.eltabex.workshop.AppHost
import com.eltabex.workshop.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaqsTest {
    private val host = AppHost()

    @After
    fun stop() = host.close()

    /** Opens and closes the first question on the screen, checking its answer shows only while open; answers the answer. */
    private fun openAndClose(screen: Activity): String {
        val faqs = screen.findViewById<RecyclerView>(R.id.rvFAQs)!!
        // Lays the list out again on every call, so the first row reflects the latest click before
        // it is read.
        fun answer() = faqs.laidOut().getChildAt(0).findViewById<TextView>(R.id.txtAnswer)!!
        // The screen's class name in the message tells which screen failed.
        assertEquals(screen.javaClass.simpleName, View.GONE, answer().visibility)
        faqs.getChildAt(0).findViewById<View>(R.id.llExpandAnswer)!!.performClick()
        host.settle()
        // single() also checks that the open answer shows exactly one text.
        val text = AppHost.texts(answer()).single()
        faqs.getChildAt(0).findViewById<View>(R.id.llExpandAnswer)!!.performClick()
        host.settle()
        assertEquals(screen.javaClass.simpleName, View.GONE, answer().visibility)
        return text
    }

    /** Taps an item of one of Home's lists and answers the screen it opens. */
    private fun fromHome(main: Activity, list: RecyclerView, row: Int, tap: Int): Activity {
        // Laying the list out first makes the view holder for the row exist.
        list.laidOut().findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(tap)!!.performClick()
        return host.follow(main)
    }

    @Test
    fun faqsOpenAndCloseOnEachScreen() {
        host.signIn()
        val main = host.tab(R.id.nav_dashboard)
        assertEquals("Yes, pick-up and drop are free in Mumbai.", openAndClose(main))
        val pager = main.findViewById<ViewPager2>(R.id.vpBanners)!!
        // A ViewPager2's first child is its inner RecyclerView, whose rows are the banners.
        openAndClose(fromHome(main, pager.getChildAt(0) as RecyclerView, 0, R.id.imgBanner))
        // Moves to the second banner before row 1 is tapped.
        pager.currentItem = 1
        host.settle()
        openAndClose(fromHome(main, pager.getChildAt(0) as RecyclerView, 1, R.id.imgBanner))
        openAndClose(fromHome(main, main.findViewById(R.id.rvPopularService)!!, 1, R.id.imgBanner))
        main.findViewById<View>(R.id.nav_wallet)!!.performClick()
        host.settle()
        assertEquals("As soon as your friend applies your code.", openAndClose(main))
    }
}
