package com.eltabex.workshop.shop

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import com.eltabex.workshop.AppHost
import com.eltabex.workshop.IntroActivity
import com.eltabex.workshop.MainActivity
import com.eltabex.workshop.R
import com.eltabex.workshop.helper.savePref
import com.eltabex.workshop.helper.setAsSignedInAccount
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.Shadows.shadowOf

/** Steps the shop tests share: the device's place, a guest or a customer set up through the app's own code, taps on what is shown. */

/** Location is on and allowed. */
fun AppHost.locationOn() {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
}

/** The GPS reports a fix to the screen that asked for one (under Robolectric each context has its own LocationManager). */
fun AppHost.fix(screen: Activity, lat: Double, lng: Double) {
    shadowOf(screen.getSystemService(LocationManager::class.java))
        .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng })
    settle()
}

/** A first start in Pune: the intro finds the city, then the guest picks Apex Sprint 125 and Home opens. */
fun AppHost.guest(): MainActivity {
    locationOn()
    val intro = open(IntroActivity::class.java)
    fix(intro, 18.52, 73.85)
    intro.findViewById<View>(R.id.btnSelectVehicle)!!.performClick()
    settle()
    tap("Apex")
    tap("Sprint 125")
    return follow(intro) as MainActivity
}

/** The guest above signs in by phone and OTP, as the OTP screen does, and names himself; Home opens. */
fun AppHost.customer(phone: String = "9876543210"): MainActivity {
    guest().finish()
    logIn(phone)
    app.setAsSignedInAccount(RetrofitBuilder.instance.getRetrofit(app).requestToSaveCustomerDetails("Ravi", "Kumar", "ravi@example.com", "").execute().body()!!)
    app.savePref("SP_LOGIN_STATUS", "SP_TRUE")
    return open(MainActivity::class.java)
}

/** The windows on screen, the top one last (dialogs and popups over their activity); a closed screen's window is gone. */
fun windows(): List<View> = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }
    .filter { it.isShown && it.screen()?.isFinishing != true }

private fun View.screen(): Activity? {
    var c = (findViewById<View>(android.R.id.content) ?: this).context
    while (c is ContextWrapper) {
        if (c is Activity) return c
        c = c.baseContext
    }
    return null
}

/** The shown view with exactly this text in the top window that has one. */
fun shown(text: String): TextView = windows().reversed().firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text.toString() == text } as TextView? }
    ?: throw AssertionError("\"$text\" is not on screen: ${windows().map { AppHost.texts(it) }}")

fun find(view: View, test: (View) -> Boolean): View? = when {
    !view.isShown -> null
    test(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
    else -> null
}

/** Taps the text as a finger would: the nearest view on or around it that handles clicks; with [on], the one on the card that shows [on]. */
fun AppHost.tap(text: String, on: String? = null) {
    var v: View = shown(on ?: text)
    if (on != null) {
        while (find(v) { it is TextView && it.text.toString() == text } == null) v = v.parent as View
        v = find(v) { it is TextView && it.text.toString() == text }!!
    }
    while (find(v) { it.hasOnClickListeners() } == null) v = v.parent as View
    find(v) { it.hasOnClickListeners() }!!.performClick()
    unshake()
    settle()
}

/** Picks the entry of a list or menu on screen (a popup menu, the place search's results). */
fun AppHost.pick(text: String) {
    var row: View = shown(text)
    while (row.parent !is AdapterView<*>) row = row.parent as View
    val list = row.parent as AdapterView<*>
    list.performItemClick(row, list.getPositionForView(row), 0)
    settle()
}

fun AppHost.type(edit: EditText, text: String) {
    edit.setText(text)
    settle()
}

/** The activity that this one started, opened as the phone would; for a result, the answer goes back to it. */
fun <T : Activity> AppHost.next(from: Activity): T {
    @Suppress("UNCHECKED_CAST")
    return follow(from) as T
}

/** A view by id in the top window that has it. */
fun <T : View> view(id: Int): T = windows().reversed().firstNotNullOfOrNull { it.findViewById<T>(id) } ?: throw AssertionError("no view $id on screen")

/** Taps the view; answers the ids of the views the app shook (how it shows a field it refused). */
fun AppHost.click(id: Int): List<Int> {
    view<View>(id).performClick()
    return unshake().also { settle() }
}

/** Stops the shakes: under Robolectric the clock stands still while the looper idles, so a running animation never ends. */
private fun unshake(): List<Int> = windows().flatMap { w ->
    val shaken = ArrayList<View>()
    find(w) { if (it.animation != null) shaken += it; false }
    shaken.onEach { it.clearAnimation() }.map { it.id }
}

/** The screen closed with its result; the result goes back to the screen that opened it, as the phone would. */
fun AppHost.back(child: Activity, to: Activity) {
    assert(child.isFinishing)
    shadowOf(to).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    settle()
}

/** Time passes (for what the app posts with a delay). */
fun AppHost.wait(ms: Long) {
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
    settle()
}

fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

/** Money in the customer's wallet, as a refund or a referral leaves it. */
fun AppHost.credit(customerId: String, amount: String) = server.state().getAsJsonArray("wallet_transactions")
    .add(json("""{"customer_id":"$customerId","transaction_type":"IN","amount":"$amount","title":"Referral bonus","created_on":"01-12-2026"}"""))

/** The signed-in customer's earlier visits left these in the server's cart and this default address. */
fun AppHost.earlier(vararg packageAndPart: Pair<String, String>, address: Boolean = true) {
    val api = RetrofitBuilder.instance.getRetrofit(app)
    for ((pkg, part) in packageAndPart) api.requestToAddToCart("11", pkg, part, "").execute()
    if (address) api.requestToCreateAddress("Ravi Kumar", "12 MG Road", "Camp", "9876543210", "411001", "HOME", "Maharashtra", "1",
        "Pune", "2", "1", "18.5167", "73.8563").execute()
}
