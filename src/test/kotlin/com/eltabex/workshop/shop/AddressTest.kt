/*
 * Walks the address screens: a place picked on the map or found by name, saving it, then editing,
 * defaulting and deleting saved addresses. The Gazetteer shadow answers geocoder look-ups from its
 * places list, which is reset before each test. Screens are driven through AppHost, and results
 * are read back from the server's addresses array. The order of open, click, next and back calls
 * follows the order in which the screens open and close.
 */
package com.eltabex.workshop.shop

import android.os.SystemClock
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.eltabex.workshop.AppHost
import com.eltabex.workshop.R
import com.eltabex.workshop.activities.AddressListActivity
import com.eltabex.workshop.activities.SelectLocationUsingMapActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 10: addresses, with a place picked on the map or found by name. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Gazetteer::class])
class AddressTest {
    private val host = AppHost()

    @Before
    fun places() {
        // Cleared first because the list lives in a companion object and would otherwise keep the
        // places of the previous test.
        Gazetteer.places.clear()
        Gazetteer.places += Gazetteer.place("Shaniwar Wada", "Shaniwar Peth, Pune 411030", "411030", 18.5195, 73.8553)
        Gazetteer.places += Gazetteer.place("Koregaon Park", "North Main Road, Koregaon Park, Pune 411001", "411001", 18.5362, 73.8940)
    }

    @After
    fun stop() = host.stop()

    private fun addresses() = host.server.state().getAsJsonArray("addresses").map { it as JsonObject }

    /** My addresses → Add address → Current location: the map. */
    private fun map(): Pair<AddressListActivity, SelectLocationUsingMapActivity> {
        host.customer()
        val list = host.open(AddressListActivity::class.java)
        host.click(R.id.fabAddAddress)
        host.click(R.id.llAutoDetectLocation)
        return list to host.next(list)
    }

    /** The finger drags the map from the place's spot to the centre, under the pin. */
    private fun drag(map: SelectLocationUsingMapActivity, place: LatLng) {
        val fragment = (map as FragmentActivity).supportFragmentManager.findFragmentById(R.id.googleMap) as SupportMapFragment
        // SupportMapFragment keeps its GoogleMap in a field named map, read here by reflection so
        // its projection can turn a place into a screen point.
        val google = SupportMapFragment::class.java.getDeclaredField("map").apply { isAccessible = true }.get(fragment) as GoogleMap
        val from = google.projection.toScreenLocation(place)
        val view = fragment.requireView()
        val t = SystemClock.uptimeMillis()
        // The touch goes down at the place's screen point, then moves and lifts at the view's
        // centre, so the place ends up under the centre pin; all three events share one time
        // stamp.
        for ((action, x, y) in listOf(Triple(MotionEvent.ACTION_DOWN, from.x, from.y), Triple(MotionEvent.ACTION_MOVE, view.width / 2, view.height / 2),
            Triple(MotionEvent.ACTION_UP, view.width / 2, view.height / 2))) view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x.toFloat(), y.toFloat(), 0))
        host.settle()
    }

    @Test
    fun anAddressIsMadeFromAPlaceFoundByNameAndDraggedUnderThePin() {
        val (list, map) = map()
        host.click(R.id.llSearchLocation)
        val search = host.follow(map)
        val query = find(search.window.decorView) { it is EditText } as EditText
        query.setText("koregaon")
        // The search matches featureName ignoring case, so koregaon finds only Koregaon Park.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.settle()
        host.pick("North Main Road, Koregaon Park, Pune 411001")
        host.back(search, map)
        assertTrue(AppHost.texts(map.window.decorView).contains("North Main Road, Koregaon Park, Pune 411001"))
        // This drags Shaniwar Wada's coordinates to the centre. The nearest place by squared
        // distance is then Shaniwar Wada, at distance 0, so its line replaces Koregaon Park's.
        drag(map, LatLng(18.5195, 73.8553))
        assertTrue(AppHost.texts(map.window.decorView).contains("Shaniwar Peth, Pune 411030"))
        host.click(R.id.btnDoneSelection)
        host.back(map, list)

        assertEquals(listOf(R.id.tilAddress2), host.click(R.id.btnSaveDetails))
        assertTrue("nothing saved without line 2", addresses().isEmpty())
        host.type(view(R.id.etAddress2), "Flat 4")
        host.click(R.id.btnSaveDetails)
        val saved = addresses().single()
        // As the only address it is saved as the default. Its line and pin code come from the
        // place under the pin, not from the one searched for.
        assertEquals(listOf("Ravi Kumar", "Shaniwar Peth, Pune 411030", "411030", "2", "1"),
            listOf("full_name", "address_line1", "pin_code", "address_city_id", "customer_address_default").map { saved[it].asString })
        assertEquals(18.5195, saved["latitude"].asDouble, 1e-4)
        assertTrue(AppHost.texts(list.window.decorView).containsAll(listOf("Ravi Kumar", "Default")))
    }

    @Test
    fun addressesAreEditedMadeDefaultAndDeleted() {
        host.customer()
        // Two earlier addresses are seeded, and the second is the default before the list opens.
        host.earlier(address = true)
        host.earlier(address = true)
        assertEquals(listOf("0", "1"), addresses().map { it["customer_address_default"].asString })
        val list = host.open(AddressListActivity::class.java)
        // Each menu action below works on the first row, which the later checks read as
        // addresses()[0].
        host.click(R.id.imgOptionMenu)
        host.pick("Set default")
        assertEquals(listOf("1", "0"), addresses().map { it["customer_address_default"].asString })

        host.click(R.id.imgOptionMenu)
        host.pick("Edit")
        host.type(view(R.id.etAddress2), "Camp, near the church")
        host.click(R.id.btnSaveDetails)
        assertEquals("Camp, near the church", addresses()[0]["address_line2"].asString)

        host.click(R.id.imgOptionMenu)
        host.pick("Delete")
        // Deleting needs a second, confirming tap before the server drops the address.
        host.tap("Delete address")
        assertEquals(1, addresses().size)
    }
}
