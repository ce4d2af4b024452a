package com.eltabex.workshop.account

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.eltabex.workshop.AppHost
import com.eltabex.workshop.helper.setAsSignedInAccount
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf

/** Helpers for the account tests: what a user sees, taps and types, and what the app stored. */
fun Context.pref(key: String): String = PreferenceManager.getDefaultSharedPreferences(this).getString(key, "")!!

fun Context.prefs(vararg kv: Pair<String, String>) =
    PreferenceManager.getDefaultSharedPreferences(this).edit().apply { kv.forEach { putString(it.first, it.second) } }.commit()

/** The shown view whose text is exactly [text], searched depth first. */
fun View.withText(text: String): View? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Taps the text as a user would: the first clickable view that holds it, or its row in a list. */
fun View.tap(text: String) {
    var v: View = withText(text) ?: error("no \"$text\" in ${AppHost.texts(this)}")
    while (!v.isClickable) {
        val parent = v.parent as View
        if (parent is android.widget.AdapterView<*>) {
            val at = parent.getPositionForView(v)
            parent.performItemClick(v, at, parent.getItemIdAtPosition(at))
            return
        }
        v = parent
    }
    v.performClick()
}

fun EditText.type(text: String) = setText(text)

/** The views of the dialog fragment on top of the activity. */
fun FragmentActivity.topDialog(): View =
    supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last { it.isAdded }.requireView()

fun AppHost.screen(a: Activity): List<String> = AppHost.texts(a.window.decorView)

/** The texts of the dialog shown last. */
fun lastDialog(): List<String> = org.robolectric.shadows.ShadowDialog.getLatestDialog()
    ?.takeIf { it.isShowing }?.let { AppHost.texts(it.window!!.decorView) } ?: emptyList()

/** A visitor in Pune, as the intro leaves one, driving an Apex Sprint 125 as a guest. */
fun AppHost.guest() = app.prefs(
    "SP_APP_THEME" to "1", "SP_LOGIN_STATUS" to "SP_LOGIN_OFFLINE",
    "SP_NEAR_BY_CITY_LIST" to """{"city_master_id":"2","city_name":"Pune","region_master_id":"1","region_name":"Maharashtra","country_master_id":"1"}""",
    "SP_NEAR_BY_CITY_ID" to "2", "SP_CITY_MASTER_ID" to "2", "SP_NEAR_BY_CITY_NAME" to "Pune", "SP_REGION_MASTER_ID" to "1",
    "SP_REGION_NAME" to "Maharashtra", "SP_COUNTRY_MASTER_ID" to "1", "SP_CUSTOMER_COUNTRY_CODE" to "91",
    "SP_CUSTOMER_CURRENCY_SYMBOL" to "₹", "SP_CUSTOMER_AMOUNT_DECIMAL" to "2", "SP_CUSTOMER_VEHICLE_TYPE_NAME" to "Bike",
    "SP_SELECTED_VEHICLE_MAKE_ID" to "1", "SP_SELECTED_VEHICLE_MAKE_NAME" to "Apex", "SP_SELECTED_VEHICLE_MODEL_ID" to "11",
    "SP_SELECTED_VEHICLE_MODEL_NAME" to "Sprint 125", "SP_SELECTED_VEHICLE_NAME" to "Apex - Sprint 125",
)

/** The root view of the window shown last: a dialog, a popup menu. */
fun topWindow(): View {
    shadowOf(android.os.Looper.getMainLooper()).idle()
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        .get(global.getMethod("getInstance").invoke(null)) as List<*>
    return views.last() as View
}

/**
 * A customer who logged in by phone (the server's login, the app's own bookkeeping of its answer),
 * with the given name saved on the server; with a name and a vehicle, fully logged in.
 */
fun AppHost.signIn(phone: String = "9876543210", first: String = "", last: String = "", model: String = "11") {
    guest()
    if (model.isEmpty()) app.prefs("SP_SELECTED_VEHICLE_MODEL_ID" to "")
    val api = RetrofitBuilder.instance.getRetrofit(app)
    val info = api.requestToLogin(phone, "", model, "[]", "1", "91", "").execute().body()!!
    app.setAsSignedInAccount(info)
    if (first.isNotEmpty()) {
        api.requestToSaveCustomerDetails(first, last, "", "").execute().body()!!
        app.prefs("SP_CUSTOMER_FIRST_NAME" to first, "SP_CUSTOMER_LAST_NAME" to last)
        if (model.isNotEmpty()) app.prefs("SP_LOGIN_STATUS" to "SP_TRUE")
    }
}

/**
 * The host of a new process: AppCompat keeps the night mode and every live activity in statics,
 * which outlive a test, and a change of night mode would recreate the activities of earlier tests.
 */
fun newHost(): AppHost {
    val d = AppCompatDelegate::class.java
    d.getDeclaredField("sDefaultNightMode").apply { isAccessible = true }.setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    (d.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
    return AppHost()
}

/** Starts the app from the launcher. */
fun AppHost.launch(): Activity = follow(openLauncher())

/** The screen's own view binding. */
fun <T> Any.bound(): T {
    val f = javaClass.getDeclaredField("binding").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    return f.get(this) as T
}

/** The logged-in customer as the server keeps it. */
fun AppHost.customer(id: String = app.pref("SP_CUSTOMER_ID")): JsonObject =
    server.state().getAsJsonArray("customers").map { it.asJsonObject }.first { it.get("customer_id").asString == id }

/** The row of a list that shows [text]. */
fun View.row(text: String): View {
    var v: View = withText(text) ?: error("no \"$text\" in ${AppHost.texts(this)}")
    while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
    return v
}

/** Answers the dialog shown last with its positive button. */
fun confirm() {
    (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
        .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
}
