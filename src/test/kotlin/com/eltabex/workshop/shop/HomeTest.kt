/*
 * Checks Home for guests and signed-in customers: its sections, the contact banners, changing city
 * by search or by location, and the package search. host.guest and host.customer open Home. City
 * changes are checked both on screen and in the three preferences cityPrefs reads. installed
 * registers apps with Robolectric's package manager, so the mail and WhatsApp intents have a
 * handler.
 */
package com.eltabex.workshop.shop

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.AppHost
import com.eltabex.workshop.R
import com.eltabex.workshop.activities.PackageDetailsActivity
import com.eltabex.workshop.helper.getPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 1 to 3: Home, changing the city, searching. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /**
     * Returns the near-by city id, the city master id and the city name, in that order.
     */
    private fun cityPrefs(main: android.app.Activity) = listOf("SP_NEAR_BY_CITY_ID", "SP_CITY_MASTER_ID", "SP_NEAR_BY_CITY_NAME").map { main.getPref(it) }

    @Test
    fun homeAfterALoginShowsTheSectionsForTheCityAndVehicleWithReviewsFaqsAndHowItWorks() {
        val texts = AppHost.texts(host.customer().window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Pune", "Apex", "Sprint 125", "Seasonal offers", "Brake check", "Popular in Pune", "What Apex - Sprint 125 riders book most",
            "Why choose us", "From our blog", "Quick and neat", "Do you pick up my bike?", "Pick a service")))
    }

    /** An app that handles the action on the scheme is installed. */
    private fun installed(pkg: String, action: String, scheme: String) {
        val pm = shadowOf(host.app.packageManager)
        val app = ComponentName(pkg, "$pkg.Main")
        pm.installPackage(android.content.pm.PackageInfo().apply { packageName = pkg; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = pkg } })
        pm.addActivityIfNotPresent(app)
        // The filter carries CATEGORY_DEFAULT, which an implicit intent started from an activity
        // needs in order to match.
        pm.addIntentFilterForActivity(app, IntentFilter(action).apply { addDataScheme(scheme); addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun contactBannersStartMailCallSmsAndWhatsApp() {
        installed("com.example.mail", Intent.ACTION_SENDTO, "mailto")
        installed("com.whatsapp", Intent.ACTION_VIEW, "https")
        val main = host.guest()

        // Each banner is tapped in turn and the intent it started is taken at once, so the list
        // keeps the banner order.
        val started = listOf("Mail us", "Call us", "Text us", "Talk to us").map { host.tap(it); shadowOf(main).nextStartedActivity }
        assertEquals(listOf(Intent.ACTION_SENDTO, Intent.ACTION_DIAL, Intent.ACTION_VIEW, Intent.ACTION_VIEW), started.map { it.action })
        assertEquals("care@workshop.example", started[0].getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // The plus sign of each number is encoded as %2B in the tel and sms URIs.
        assertEquals(listOf("tel:%2B912000000000", "sms:%2B919800000001"), started.subList(1, 3).map { it.data.toString() })
        // The WhatsApp intent is bound to that package, which the install above made resolvable.
        assertEquals("com.whatsapp", started[3].`package`)
        assertTrue(started[3].data.toString().startsWith("https://api.whatsapp.com/send?phone=919800000000&text="))
    }

    @Test
    fun aCityPickedFromTheSearchedListReloadsHome() {
        val main = host.guest()
        host.click(R.id.llChangeLocation)
        host.type(view(R.id.etSearch), "mum")
        // Waits before the filtered list is counted; only Mumbai must match mum.
        host.wait(50)
        assertEquals(1, view<RecyclerView>(R.id.rvList).adapter!!.itemCount)
        host.tap("Mumbai")

        assertTrue(AppHost.texts(main.window.decorView).containsAll(listOf("Mumbai", "Popular in Mumbai")))
        // Picking Mumbai stores ids 1 and 1 and its name.
        assertEquals(listOf("1", "1", "Mumbai"), cityPrefs(main))
    }

    @Test
    fun autoDetectChangesToTheNearestCity() {
        val main = host.guest()
        host.click(R.id.llChangeLocation)
        host.click(R.id.llAutoDetectLocation)
        // A location reported at 12.97, 77.59 makes Bengaluru, id 3, the nearest city.
        host.fix(main, 12.97, 77.59)

        assertTrue(AppHost.texts(main.window.decorView).containsAll(listOf("Bengaluru", "Popular in Bengaluru")))
        assertEquals(listOf("3", "3", "Bengaluru"), cityPrefs(main))
    }

    @Test
    fun aKeywordFindsPackagesAndTheOneTappedOpens() {
        val main = host.guest()
        host.click(R.id.btnSearchPackage)
        host.type(view(R.id.etSearch), "zzz")
        // The topmost window must show No data found for zzz.
        assertTrue(AppHost.texts(windows().last()).contains("No data found"))
        host.type(view(R.id.etSearch), "pads")
        host.tap("Brake Pad Replacement")

        // Tapping a result opens its details, which list the package's parts.
        val details = host.next<PackageDetailsActivity>(main)
        assertTrue(AppHost.texts(details.window.decorView).containsAll(listOf("Brake Pad Replacement", "Ceramic pads")))
    }
}
