/*
 * Drives the package screens through their UI as a user would, reached from Home's banner or its
 * popular-services list, and checks both what is shown and where the chosen package ends up. A
 * guest's pick is kept in a preference on the device, while a signed-in customer's pick goes to
 * the server cart, which cart() reads back from the fake server's state. Each test builds its user
 * with host.guest() or host.customer(), then moves screen to screen with host.next(), which opens
 * the activity the previous one started.
 */
package com.eltabex.workshop.shop

import android.content.ClipboardManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.eltabex.workshop.AppHost
import com.eltabex.workshop.MainActivity
import com.eltabex.workshop.R
import com.eltabex.workshop.activities.PackageCartActivity
import com.eltabex.workshop.activities.PackageDetailsActivity
import com.eltabex.workshop.activities.PackageListActivity
import com.eltabex.workshop.activities.PremiumActivity
import com.eltabex.workshop.activities.VideoViewActivity
import com.eltabex.workshop.helper.getPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 4 to 6: a category's packages, a package's details, the premium plan. */
@RunWith(RobolectricTestRunner::class)
class PackagesTest {
    /**
     * JUnit makes a new instance of this class for each test, so each test gets its own host, and
     * stop() closes it after every test.
     */
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /** Taps Home's banner at this page (the first leads to Periodic Service, the second to the premium plan). */
    private fun banner(main: MainActivity, page: Int) {
        // Jumping with smoothScroll false skips the page animation, so the settle that follows
        // leaves the wanted page laid out.
        val pager = main.findViewById<ViewPager2>(R.id.vpBanners)!!
        pager.setCurrentItem(page, false)
        host.settle()
        // A ViewPager2's first child is its inner RecyclerView, and its holder for this position
        // is non-null only once the page is laid out. The tap goes to the first shown view in the
        // banner, depth first, that has a click listener.
        find((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView) { it.hasOnClickListeners() }!!.performClick()
        host.settle()
    }

    /** Adds the package on the list with the semi-synthetic oil picked as its part. */
    private fun addWithOil(pkg: String) {
        // Finds "Add to cart" on the card that shows this package, picks the oil in the part
        // chooser, then confirms.
        host.tap("Add to cart", on = pkg)
        host.tap("Semi-synthetic oil 10W40")
        host.click(R.id.llSubServiceAddToCart)
    }

    /**
     * The server cart stored under key 1001 in the fake server's state, which the customer tests
     * check.
     */
    private fun cart() = host.server.state().getAsJsonObject("carts").getAsJsonObject("1001")

    @Test
    fun aGuestAddsAPackageWithTheChosenPartToTheCartOnTheDevice() {
        val main = host.guest()
        banner(main, 0)
        val list = host.next<PackageListActivity>(main)
        addWithOil("Standard Service")

        // A guest's entry keeps both part prices, 450.00 and 520.00, and an empty rowid, because
        // no server row exists yet.
        assertEquals("""[{"service_group_id":"102","rowid":"","spare_part_id":"1002","spare_part_total":"450.00","spare_part_main_total":"520.00"}]""",
            json(list.getPref("SP_OFFLINE_CART"))["package_list"].toString())
        assertTrue(AppHost.texts(list.window.decorView).containsAll(listOf("₹ 949.00", "Checkout")))
        addWithOil("Basic Service")
        // Adding a second package must not replace the total already shown for the first.
        assertTrue("a later add leaves the first price", AppHost.texts(list.window.decorView).contains("₹ 949.00"))
        host.tap("Checkout", on = "Standard Service")
        // Only the started intent is checked here: nextStartedActivity takes it off the queue
        // without opening the cart.
        assertEquals(PackageCartActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCustomerAddsAPackageWithThePartChosenToTheServerCart() {
        val main = host.customer()
        banner(main, 0)
        val list = host.next<PackageListActivity>(main)
        addWithOil("Basic Service")

        // A customer's server item holds only ids. Group 101 is Basic Service, against 102 for
        // Standard Service in the guest test.
        assertEquals("""{"cart_id":"1","service_group_id":"101","spare_part_id":"1002"}""", cart().getAsJsonArray("items").single().toString())
        assertTrue(AppHost.texts(list.window.decorView).contains("Checkout"))
    }

    @Test
    fun detailsShowOffersWarrantyMoreInfoAndVideosAndAddToTheCart() {
        val main = host.customer()
        val popular = main.findViewById<RecyclerView>(R.id.rvPopularService)!!
        // Position 1 of the popular list is the package these details belong to, and its row must
        // already be laid out for the holder to be found.
        find(popular.findViewHolderForAdapterPosition(1)!!.itemView) { it.hasOnClickListeners() }!!.performClick()
        host.settle()
        val details = host.next<PackageDetailsActivity>(main)

        host.click(R.id.llOffers)
        host.tap("Copy", on = "FIRST10")
        assertEquals("FIRST10", host.app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        host.click(R.id.cvWarranty)
        // windows().last() is the topmost window, here the warranty dialog over the details
        // screen.
        assertTrue(AppHost.texts(windows().last()).containsAll(listOf("500 km", "Not valid after an accident")))
        host.click(R.id.llMoreInfo)
        // The text is trimmed before it is compared, so spaces around it don't make the check
        // fail.
        assertTrue(AppHost.texts(windows().last()).any { it.trim() == "Every 3000 km." })
        host.tap("Oil change")
        val video = shadowOf(details).nextStartedActivity
        assertEquals(VideoViewActivity::class.java.name, video.component!!.className)
        // Opening the video screen with the same intent checks that the link survives the hand-off
        // as the CON_VIDEO_LINK extra.
        assertEquals("https://cdn.workshop.example/oil.mp4", host.open(VideoViewActivity::class.java, video).intent.getStringExtra("CON_VIDEO_LINK"))

        host.click(R.id.btnAddToCart)
        host.tap("Semi-synthetic oil 10W40")
        host.click(R.id.llSubServiceAddToCart)
        assertEquals("1002", cart().getAsJsonArray("items").single().asJsonObject["spare_part_id"].asString)
        assertTrue(AppHost.texts(details.window.decorView).contains("Checkout"))
    }

    @Test
    fun thePremiumPlanIsAddedToTheCart() {
        val main = host.customer()
        // Banner page 1 leads to the premium plan.
        banner(main, 1)
        val premium = host.next<PremiumActivity>(main)
        assertTrue(AppHost.texts(premium.window.decorView).containsAll(listOf("₹ 1499.00", "SAVE ₹ 500.00", "Basic Service")))
        host.click(R.id.btnBottomAddToCart)

        // The plan goes into the cart's premium list, not into items.
        assertEquals("1", cart().getAsJsonArray("premium").single().asJsonObject["premium_id"].asString)
        host.click(R.id.btnBottomCheckout)
        val cart = host.next<PackageCartActivity>(premium)
        assertTrue(AppHost.texts(cart.window.decorView).containsAll(listOf("Care Plus", "₹ 1499.00")))
    }
}
