/*
 * Drives the intro screen through its ways of finding the user's city: a fix from the location
 * provider, an IP lookup when the permission is denied or location stays off, and the city a guest
 * already has. A network failure is made by pointing a retrofit builder's BASE_URL at a closed
 * local port. The test restores that URL before pulling the screen down to retry. Each test checks
 * the stored city preferences and whether the vehicle and login buttons are enabled.
 */
package com.eltabex.workshop.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.eltabex.workshop.AppHost
import com.eltabex.workshop.IntroActivity
import com.eltabex.workshop.MainActivity
import com.eltabex.workshop.R
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitBuilder2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Start-up: the city from the device's location or its IP address, then a guest's vehicle. */
@RunWith(RobolectricTestRunner::class)
class IntroTest {
    private val host = newHost()

    @After
    fun stop() = host.stop()

    /** A phone with no connection: nothing answers at this address. */
    private val offline = "http://127.0.0.1:1/"

    /** Pulls the screen down, as the user does to try again. */
    private fun pull(intro: IntroActivity) {
        // The listener is read from SwipeRefreshLayout's private mListener field by reflection and
        // called directly. This runs the callback a swipe would, without simulating touch.
        val layout = intro.binding.swipeRefreshLayout
        // A pull only counts while the layout is enabled, so this fails if the screen has locked
        // refreshing.
        assertTrue(layout.isEnabled)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        host.settle()
    }

    /**
     * Reads the four preferences the city lookup fills, in a fixed order, so that one list
     * comparison checks them all. A key that was never written reads as an empty string, because
     * Context.pref defaults to it.
     */
    private fun cityPrefs() = listOf("SP_NEAR_BY_CITY_NAME", "SP_CITY_MASTER_ID", "SP_CUSTOMER_COUNTRY_CODE", "SP_CUSTOMER_CURRENCY_SYMBOL")
        .map { host.app.pref(it) }

    @Test
    fun theCityComesFromTheDevicesLocation() {
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val intro = host.launch() as IntroActivity
        assertFalse(intro.binding.btnSelectVehicle.isEnabled)
        // The real base URL is kept so it can be put back before the retry.
        val online = RetrofitBuilder.BASE_URL
        RetrofitBuilder.BASE_URL = offline
        // The simulated fix arrives while the lookup address is closed, so the first city request
        // for these coordinates fails.
        shadowOf(intro.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 25.1; longitude = 55.2 })
        host.settle()
        // Offline, the city can't be found: the user is told, and pulling down tries again.
        assertTrue(lastDialog().contains(intro.getString(R.string.error_internet_connection)))
        assertFalse(intro.binding.btnSelectVehicle.isEnabled)
        RetrofitBuilder.BASE_URL = online
        pull(intro)

        // After the retry, the coordinates resolve to the server's city with id 4, dialling code
        // 971 and currency AED.
        assertEquals(listOf("Dubai", "4", "971", "AED"), cityPrefs())
        assertTrue(intro.binding.btnSelectVehicle.isEnabled && intro.binding.btnLogin.isEnabled)
    }

    @Test
    fun withoutTheLocationPermissionTheCityComesFromTheIpLookup() {
        // No permission is granted here, so launching the intro asks for location through a
        // started activity, which the next lines read back.
        val intro = host.launch() as IntroActivity
        // The phone asks the user, who denies.
        val ask = shadowOf(intro).nextStartedActivityForResult.intent
        val asked = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in asked)
        val online = RetrofitBuilder2.BASE_URL
        RetrofitBuilder2.BASE_URL = offline
        // The denial is delivered as that activity's result, carrying the asked names with
        // PERMISSION_DENIED for each one.
        shadowOf(intro).receiveResult(ask, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(asked.size) { PackageManager.PERMISSION_DENIED }))
        host.settle()
        // Offline, the lookup fails; pulling down once back online tries it again.
        assertFalse(intro.binding.btnLogin.isEnabled)
        RetrofitBuilder2.BASE_URL = online
        pull(intro)

        // The lookup's address, 203.0.113.10, lies in Pune.
        assertEquals(listOf("Pune", "2", "91", "₹"), cityPrefs())
        assertTrue(intro.binding.btnLogin.isEnabled)
    }

    @Test
    fun withLocationOffAndTheSwitchDeclinedTheCityComesFromTheIpLookup() {
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The permissions are granted but the location setting is off, so the intro offers to turn
        // location on through an IntentSender request instead of asking for permission.
        shadowOf(host.app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val intro = host.launch() as IntroActivity
        // The phone offers to turn location on, and the user says no.
        intro.activityResultRegistry.dispatchResult(shadowOf(intro).lastIntentSenderRequest.requestCode, Activity.RESULT_CANCELED, null)
        host.settle()

        assertEquals(listOf("Pune", "2", "91", "₹"), cityPrefs())
        assertTrue(intro.binding.btnSelectVehicle.isEnabled && intro.binding.btnLogin.isEnabled)
    }

    @Test
    fun aGuestChoosesAMakeAndAModel() {
        host.guest()
        // guest() stores a full city and vehicle. Clearing the login status and the model
        // afterwards makes launch land on the intro with the city still set.
        host.app.prefs("SP_LOGIN_STATUS" to "", "SP_SELECTED_VEHICLE_MODEL_ID" to "")
        val intro = host.launch() as IntroActivity
        // The city found before is kept: no lookup.
        assertTrue(intro.binding.btnSelectVehicle.isEnabled)
        intro.binding.btnSelectVehicle.performClick()
        host.settle()
        // Each tap picks from the dialog fragment on top: first the make, then one of its models.
        intro.topDialog().tap("Bolt")
        host.settle()
        intro.topDialog().tap("Volt E")
        host.settle()

        // Choosing the model starts the main screen. The stored model id 22 is the one the server
        // gives the tapped model.
        val main = host.follow(intro) as MainActivity
        assertEquals("SP_LOGIN_OFFLINE", host.app.pref("SP_LOGIN_STATUS"))
        assertEquals("22", host.app.pref("SP_SELECTED_VEHICLE_MODEL_ID"))
        assertTrue(host.screen(main).containsAll(listOf("Pune", "Bolt", "Volt E", "Popular in Pune")))
    }
}
