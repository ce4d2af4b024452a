package com.eltabex.workshop.orders

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.AppHost
import com.eltabex.workshop.MainActivity
import com.eltabex.workshop.helper.savePref
import com.eltabex.workshop.models.LoginInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Draws the frames still due and stops the server. AppCompat keeps every activity that was not
 * destroyed and recreates them all when the night mode changes, as the launcher's first start does
 * in a later test: a screen left with a frame due in this test's looper would then fail there.
 */
fun AppHost.close() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    stop()
}

/** The app's own REST interface, as the screens build it. */
fun AppHost.api() = RetrofitBuilder.instance.getRetrofit(app)

/**
 * Signs a customer in as the app does (OTP sent, read from the server's outbox, verified, login with
 * a vehicle), after the theme the splash stores and the city the intro would have found (Mumbai),
 * and stores them as the app does.
 */
fun AppHost.signIn(phone: String = "9876543210"): LoginInfo {
    app.savePref("SP_APP_THEME", "1")
    val city = api().requestToGetNearByCity("19.0760", "72.8777").execute().body()!!
    app.savePref("SP_NEAR_BY_CITY_LIST", Gson().toJson(city))
    app.savePref("SP_COUNTRY_MASTER_ID", city.countryMasterId)
    app.savePref("SP_CITY_MASTER_ID", city.cityMasterId)
    app.savePref("SP_NEAR_BY_CITY_ID", city.cityMasterId)
    app.savePref("SP_CUSTOMER_COUNTRY_CODE", city.countryCode)
    app.savePref("SP_CUSTOMER_CURRENCY_SYMBOL", city.currencySymbol)
    app.savePref("SP_CUSTOMER_AMOUNT_DECIMAL", city.decimalValue)
    val login = logIn(phone, city.countryMasterId, city.countryCode)
    app.savePref("SP_LOGIN_STATUS", "SP_TRUE")
    return login
}

/** Books package 101 for the signed-in customer through the server's API (paid by wallet with "2"); answers the order's id. */
fun AppHost.placeOrder(walletType: String = ""): String {
    check(api().requestToAddToCart("11", "101", "", "").execute().code() == 200)
    val address = api().requestToCreateAddress("Asha Rao", "12 Hill Road", "Bandra", "9876543210", "400050", "HOME",
        "Maharashtra", "1", "Mumbai", "1", "1", "", "").execute().body()!!
    val day = api().requestToGetTimeSlotList().execute().body()!![0]
    val total = api().requestToGetOfflinePackageCartList("11", "[]", "", "", walletType).execute().body()!!.totalAmount
    return api().requestToBookService("", "", "11", "MH12AB1234", address.customerAddressId, day.timeslot[0].timeslotId,
        day.date, walletType, "pay_test_1", "2", "Razorpay", "", total).execute().body()!!.customerOrderId
}

/** The server's record of a customer. */
fun AppHost.customer(phone: String): JsonObject =
    server.state().getAsJsonArray("customers").map { it.asJsonObject }.first { it["phone"].asString == phone }

/** The server's record of an order. */
fun AppHost.order(id: String): JsonObject =
    server.state().getAsJsonArray("orders").map { it.asJsonObject }.first { it["customer_order_id"].asString == id }

/** Lays a list out so that its rows exist, as a frame on the phone would. */
fun RecyclerView.laidOut(): RecyclerView {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    return this
}

/** Taps a view of the given row, as the user taps it. */
fun RecyclerView.tapRow(row: Int, view: Int) = laidOut().getChildAt(row).findViewById<View>(view)!!.performClick()

/** Taps a view of a screen and answers the screen that the tap opens. */
fun AppHost.tapThrough(from: Activity, view: Int): Activity {
    from.findViewById<View>(view)!!.performClick()
    return follow(from)
}

/** The dialog shown last, its texts and its buttons, as the user sees them. */
fun lastDialog(): Dialog = ShadowDialog.getLatestDialog()

fun Dialog.texts() = AppHost.texts(window!!.decorView)

fun Dialog.press(which: Int) = (this as AlertDialog).getButton(which).performClick()

/** The dialog fragment the activity shows last. */
fun FragmentActivity.lastDialogFragment() = supportFragmentManager.fragments.last() as DialogFragment

/** Main, signed in, with one of its tabs chosen as the user chooses it. */
fun AppHost.tab(id: Int): MainActivity {
    val main = open(MainActivity::class.java)
    main.findViewById<View>(id)!!.performClick()
    settle()
    return main
}

/**
 * Chooses an item of the pop-up menu shown last, as a tap on it would, once it shows (images the
 * app loads itself may come first: up to 5 s).
 */
fun AppHost.chooseFromPopup(title: String) {
    val windows = WindowManagerGlobal.getInstance()
    for (i in 0 until 250) {
        settle()
        if (windows.viewRootNames.last().startsWith("PopupWindow")) break
        Thread.sleep(20)
    }
    val list = findList(windows.getRootView(windows.viewRootNames.last()))!!
    val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title == title }
    list.performItemClick(null, position, 0)
}

private fun findList(view: View): ListView? = view as? ListView
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }
