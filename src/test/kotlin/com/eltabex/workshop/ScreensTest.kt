/*
 * Runs each screen of the app under Robolectric against the server that AppHost starts on
 * loopback, after a customer signs in through the app's own REST interface. signIn and book put
 * shared records on that server (the account, city, address, cart and one order), and later
 * screens read them, so both must run before the screens that show that data. Screens are opened
 * with the extras their activities read and are judged by the texts visible in their windows.
 * Dialogs are reached by clicking the views the app wires to them and are checked through
 * assertDialog.
 */
package com.eltabex.workshop

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.eltabex.workshop.activities.*
import com.eltabex.workshop.fragmentAddToCart.PackageDetailsRecommendedDialogFragment
import com.eltabex.workshop.fragmentAddToCart.PackageListRecommendedDialogFragment
import com.eltabex.workshop.fragmentDialog.ImagePreviewFragmentDialog
import com.eltabex.workshop.fragmentDialog.PaintImageFragmentDialog
import com.eltabex.workshop.fragmentDialog.PhotoCaptureDialogFragment
import com.eltabex.workshop.fragmentDialog.ServiceOtherDetailsFragmentDialog
import com.eltabex.workshop.fragmentDialog.ServiceWarrantyFragmentDialog
import com.eltabex.workshop.fragmentDialogSearchList.*
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.setAsSignedInAccount
import com.eltabex.workshop.helperReuse.PaintImage
import com.eltabex.workshop.helperReuse.UploadImage
import com.eltabex.workshop.interfaces.CallbackPaintImage
import com.eltabex.workshop.models.ImageListInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.google.gson.Gson
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Every screen of the app opens under its theme, with its views and resources, and shows the
 * texts it is given: each activity with the extras its code reads, the four tabs of the main
 * screen, and each dialog fragment, shown as the app shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreensTest {
    private val host = AppHost()
    /**
     * This is a getter, so the interface is fetched again on each use, after AppHost has set
     * RetrofitBuilder's BASE_URL.
     */
    private val api get() = RetrofitBuilder.getInstance().getRetrofit(host.app)

    @After
    fun stop() = host.stop()

    /** The intro finds the city from the device's location; the customer then logs in by OTP. */
    private fun signIn() {
        val phone = "9876543210"
        // The permissions are granted before the intro opens, so anything the intro asks for while
        // it starts is already allowed.
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val intro = host.open(IntroActivity::class.java)
        val gps = shadowOf(intro.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Location and the GPS provider are turned on before a fix is simulated. settle then runs
        // the main looper until the lookup and any server call it leads to have finished, before
        // the city is checked.
        gps.setLocationEnabled(true)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 18.52; longitude = 73.85 })
        host.settle()
        // logIn stores the login answer as the signed-in account. Saving the customer's details
        // then stores the server's updated record, so later screens can show that name and email.
        host.logIn(phone)
        host.app.setAsSignedInAccount(api.requestToSaveCustomerDetails("Asha", "Kulkarni", "asha@example.com", "").execute().body()!!)
        // Fails if the simulated fix never led to a city being stored.
        assertEquals("Pune", host.app.getPref("SP_NEAR_BY_CITY_NAME"))
    }

    /** A booked order, as the checkout leaves it, with a payment id that the test makes up. */
    private fun book(): Pair<String, String> {
        // Each step uses the answer before it: the new address id and the first time slot of the
        // first day go into the booking, and the cart total is sent as the amount.
        val address = api.requestToCreateAddress("Asha K", "12 Lane", "Kothrud", "9876543210", "411038", "HOME", "Maharashtra", "1", "Pune", "2", "1", "18.5", "73.8").execute().body()!!
        // Puts one item in the cart before the total is read, so the booking has something to
        // charge for.
        api.requestToAddToCart("11", "101", "1001", "").execute()
        val slot = api.requestToGetTimeSlotList().execute().body()!![0]
        val total = api.requestToGetOfflinePackageCartList("11", "", "", "", "").execute().body()!!.totalAmount
        val order = api.requestToBookService("", "", "11", "MH12AB1234", address.customerAddressId, slot.timeslot[0].timeslotId, slot.date, "", "pay_test_1", "2", "Razorpay", "", total).execute().body()!!
        // The id opens BookingDetailsActivity, and the number is the text that the booking screens
        // are checked for.
        return order.customerOrderId to order.orderNumber
    }

    /**
     * Every extra is put as a String, so records that screens read are passed as Gson JSON.
     */
    private fun <T : Activity> open(type: Class<T>, vararg extras: Pair<String, String>): T =
        host.open(type, Intent(host.app, type).apply { extras.forEach { putExtra(it.first, it.second) } })

    private fun assertShows(screen: String, view: View, vararg expected: String) {
        val texts = AppHost.texts(view)
        // An expected text only has to be contained in some visible text, so "₹ 599.00" also
        // matches a longer label. The failure message lists every text found.
        expected.forEach { e -> assertTrue("$screen shows $e: $texts", texts.any { it.contains(e) }) }
    }

    /**
     * Opens and checks in one step and returns the activity for further clicks. The class's simple
     * name labels any failure.
     */
    private fun <T : Activity> opens(type: Class<T>, vararg expected: String, extras: Array<Pair<String, String>> = emptyArray()): T =
        open(type, *extras).also { assertShows(type.simpleName, it.window.decorView, *expected) }

    /** Taps the first shown view with this text, or the list row that holds it. */
    private fun tap(view: View, text: String, list: AdapterView<*>? = null): Boolean = when {
        // Hidden views and all their children are skipped, as a user couldn't tap them.
        !view.isShown -> false
        view is TextView && view.text.toString() == text ->
            list?.let { it.performItemClick(view, it.getPositionForView(view), 0) } ?: view.performClick().let { true }
        // The nearest AdapterView above is passed down, so texts nested deep inside a row still
        // use the item click.
        view is ViewGroup -> (0 until view.childCount).any { tap(view.getChildAt(it), text, view as? AdapterView<*> ?: list) }
        else -> false
    }

    /** The dialog fragment that the last action showed, with its texts. */
    private fun assertDialog(activity: FragmentActivity, type: Class<out DialogFragment>, vararg expected: String): View {
        // Settles first so that the fragment transaction posted by the click has run.
        host.settle()
        // Takes the last dialog fragment added, so the newest dialog must be the one checked even
        // when earlier ones are still open.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        assertEquals(type, dialog.javaClass)
        // A dialog fragment's views live in its own dialog window, not in the activity's decor
        // view.
        return dialog.dialog!!.window!!.decorView.also { assertShows(type.simpleName, it, *expected) }
    }

    @Test
    fun everyActivityOpensWithItsTexts() {
        // Order matters: signIn creates the account, and book creates the address, cart entry and
        // order that the list and detail screens show.
        signIn()
        val (orderId, orderNumber) = book()
        val address = api.requestToGetAddressList().execute().body()!![0]
        val slot = api.requestToGetTimeSlotList().execute().body()!![0]
        val vehicle = api.requestToMyVehicleList().execute().body()!![0]
        // Adds a second item after booking, so the cart holds something when the cart and checkout
        // screens open.
        api.requestToAddToCart("11", "201", "2001", "").execute()

        // Has no WEB_VIEW_URL extra, so the contact link is loaded, and its page must show this
        // text.
        opens(WebViewActivity::class.java, "Need help")
        opens(AddressListActivity::class.java, "My addresses", "12 Lane", extras = arrayOf("CON_VIEW_ADDRESS" to "CON_VIEW_ADDRESS"))
        opens(ApplyCouponCodeActivity::class.java, "Apply coupon or use Workshop Money", "FIRST10")
        opens(BlogListActivity::class.java, "Blogs", "Chain basics")
        opens(BlogDetailsActivity::class.java, "Monsoon care for your bike", "Before the rain", extras = arrayOf("CON_SLUG_URL" to "monsoon-care"))
        // The order booked above must appear with its number and status.
        opens(BookingListActivity::class.java, "My bookings", orderNumber, "Booking placed")
        opens(BookingDetailsActivity::class.java, orderNumber, "Mineral oil 10W30", "Cancel booking", extras = arrayOf("CON_BOOKING_ID" to orderId))
        opens(BookingSuccessActivity::class.java, "Thanks for your service booking", orderNumber, extras = arrayOf("CON_ORDER_NUMBER" to orderNumber))
        opens(CorporateBusinessRegisterActivity::class.java, "Corporate business", "Kulkarni", "+91", "Register corporate customer")
        opens(CustomerProfileActivity::class.java, "My profile", "Asha", "asha@example.com", "Save details")
        opens(EstimateListActivity::class.java, "My estimates", "EST-0002", "Awaiting approval")
        opens(EstimateDetailsActivity::class.java, "EST-0001", "Clutch overhaul", "₹ 2877.40", "Approve", extras = arrayOf("CON_ESTIMATE_ID" to "1"))
        opens(LoginActivity::class.java, "Enter your mobile number", "+91", "Get OTP")
        opens(OtpVerificationActivity::class.java, "+91 9876543210", "Continue",
            extras = arrayOf("CON_PHONE_NUMBER" to "9876543210", "CON_COUNTRY_CODE" to "91", "CON_COUNTRY_MASTER_ID" to "1"))
        opens(MyVehicleListActivity::class.java, "My Bike", "Sprint 125", "Selected")
        // The server's own vehicle record, serialised with Gson, is passed as the extra.
        opens(MyVehicleDetailsActivity::class.java, "Verify your Bike", "Save details", extras = arrayOf("CON_VEHICLE_INFO" to Gson().toJson(vehicle)))
        opens(PackageListActivity::class.java, "Repairs", "Service packages", "Standard Service",
            extras = arrayOf("CON_SLUG_URL" to "periodic-service", "CON_PACKAGE_CATEGORY_NAME" to "Periodic Service", "CON_NAVIGATE_SECTION" to "0"))
        opens(PackageDetailsActivity::class.java, "Basic Service", "Oil change and a 20-point check.", "₹ 599.00", extras = arrayOf("CON_SLUG_URL" to "basic-service"))
        opens(PremiumActivity::class.java, "₹ 1499.00", "Brake Pad Replacement", "FAQs on Care Plus")
        opens(ReferAndEarnActivity::class.java, "Refer & earn", "Refer a friend, earn 100", "How it works")
        opens(RequestQuoteActivity::class.java, "Request a quote", "Sprint 125", "asha@example.com", "Submit request")
        opens(SelectLocationUsingMapActivity::class.java, "Search location")
        opens(SelectVehicleActivity::class.java, "Select Bike", "Apex", "Corsa")
        // The address id and the address JSON come from the server's first address, and the date
        // text from its first slot.
        opens(TimeSlotSelectActivity::class.java, "Select date and time", "12 Lane", slot.onlyDate, "Continue",
            extras = arrayOf("CON_ADDRESS_ID" to address.customerAddressId, "CON_ADDRESS_INFO" to Gson().toJson(address)))
        opens(PackageCartActivity::class.java, "My cart", "Brake Pad Replacement", "Proceed to checkout")
        opens(CheckoutActivity::class.java, "Checkout", "12 Lane", "Standard pads", "Confirm booking",
            extras = arrayOf("CON_ADDRESS_ID" to address.customerAddressId, "CON_ADDRESS_INFO" to Gson().toJson(address),
                "CON_SELECTED_DATE" to slot.date, "CON_SELECTED_DATE_FROM_TIME" to slot.timeslot[0].startTime,
                "CON_SELECTED_DATE_TO_TIME" to slot.timeslot[0].endTime, "CON_SELECTED_DATE_TIME_SLOT_ID" to slot.timeslot[0].timeslotId))
        opens(WalletTransactionListActivity::class.java, "Workshop Money", "Wallet transactions")
        opens(WorkshopListActivity::class.java, "Workshop", "Deccan Bike Care")
        // Only checks that the video view is shown; the link points at the test server.
        val video = open(VideoViewActivity::class.java, "CON_VIDEO_LINK" to host.server.baseUrl() + "video.mp4")
        assertTrue(video.findViewById<View>(R.id.videoView)!!.isShown)
    }

    @Test
    fun theMainScreensTabsAndHomesDialogsOpen() {
        signIn()
        val (_, orderNumber) = book()
        // Opened after booking, so the orders tab has an order to show.
        val main = opens(MainActivity::class.java, "Pune", "Sprint 125", "Popular in Pune", "Monsoon care for your bike")
        main.findViewById<View>(R.id.llChangeLocation)!!.performClick()
        assertDialog(main, SearchListCityDialogFragment::class.java, "Select city", "Mumbai", "Dubai")
        main.findViewById<View>(R.id.llSelectedVehicle)!!.performClick()
        assertDialog(main, SelectOwnVehicleFragment::class.java, "My Bike", "Sprint 125")
        main.findViewById<View>(R.id.btnSearchPackage)!!.performClick()
        assertDialog(main, SearchPackageAndServiceDialogFragment::class.java, "Search")
        // All open dialogs are dismissed before the tab checks begin.
        main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissNow() }

        // Maps each bottom-navigation id to the texts its tab must show. mapOf keeps this order,
        // so the dashboard is clicked last.
        val tabs = mapOf(R.id.nav_orders to listOf("My orders", orderNumber), R.id.nav_wallet to listOf("Wallet", "Refer a friend, earn 100"),
            R.id.nav_profile to listOf("Hello", "+91 9876543210", "My addresses", "Logout"), R.id.nav_dashboard to listOf("Popular in Pune"))
        tabs.forEach { (tab, expected) ->
            main.findViewById<View>(tab)!!.performClick()
            host.settle()
            // The resource entry name shows which tab failed.
            assertShows(main.resources.getResourceEntryName(tab), main.window.decorView, *expected.toTypedArray())
        }
    }

    @Test
    fun theDialogsOfTheOtherScreensOpen() {
        signIn()
        // Signed in but with no order yet; book runs further down, before the booking screens need
        // one.
        val details = open(PackageDetailsActivity::class.java, "CON_SLUG_URL" to "basic-service")
        details.findViewById<View>(R.id.llMoreInfo)!!.performClick()
        assertDialog(details, ServiceOtherDetailsFragmentDialog::class.java, "More info", "Every 3000 km.")
        details.findViewById<View>(R.id.llOffers)!!.performClick()
        assertDialog(details, ServiceOfferListFragment::class.java, "Available offers", "FIRST10")
        details.findViewById<View>(R.id.cvWarranty)!!.performClick()
        assertDialog(details, ServiceWarrantyFragmentDialog::class.java, "Free re-work within 500 km", "Not valid after an accident")
        details.findViewById<View>(R.id.btnAddToCart)!!.performClick()
        assertDialog(details, PackageDetailsRecommendedDialogFragment::class.java, "Engine oil", "Semi-synthetic oil 10W40", "Add to cart")

        val list = open(PackageListActivity::class.java, "CON_SLUG_URL" to "periodic-service", "CON_PACKAGE_CATEGORY_NAME" to "Periodic Service", "CON_NAVIGATE_SECTION" to "0")
        // The button sits in a list row, so tap finds the first visible one by its text.
        assertTrue(tap(list.window.decorView, "Add to cart"))
        assertDialog(list, PackageListRecommendedDialogFragment::class.java, "Basic Service", "Mineral oil 10W30", "₹ 450.00")

        val addresses = open(AddressListActivity::class.java, "CON_VIEW_ADDRESS" to "CON_VIEW_ADDRESS")
        addresses.findViewById<View>(R.id.fabAddAddress)!!.performClick()
        assertDialog(addresses, CreateEditAddressFragmentDialog::class.java, "Add address", "9876543210", "Maharashtra", "Pune", "Save details")

        val (orderId, _) = book()
        val booking = open(BookingDetailsActivity::class.java, "CON_BOOKING_ID" to orderId)
        booking.findViewById<View>(R.id.btnCancelBooking)!!.performClick()
        // Choosing "Write own" from the reason list opens a plain Dialog, which is read through
        // ShadowDialog.
        assertTrue(tap(assertDialog(booking, SearchListCancellationReasonDialogFragment::class.java, "Cancellation reason", "I booked by mistake"), "Write own"))
        assertShows("DialogAddUpdateTitle", ShadowDialog.getLatestDialog().window!!.decorView, "Remark")
        // Sets the first order's booking status to "5" directly in the server's state, then
        // reopens the details screen, which must now offer feedback.
        host.server.state().getAsJsonArray("orders")[0].asJsonObject.addProperty("customer_booking_status", "5")
        val delivered = open(BookingDetailsActivity::class.java, "CON_BOOKING_ID" to orderId)
        delivered.findViewById<View>(R.id.llAddFeedback)!!.performClick()
        assertShows("DialogTakeCustomerFeedback", ShadowDialog.getLatestDialog().window!!.decorView, "Customer feedback")

        val quote = open(RequestQuoteActivity::class.java)
        quote.findViewById<View>(R.id.etSelectMake)!!.performClick()
        assertDialog(quote, SearchListVehicleMakeDialogFragment::class.java, "Select make", "Apex", "Bolt")
        quote.findViewById<View>(R.id.etSelectModel)!!.performClick()
        assertDialog(quote, SearchListVehicleModelDialogFragment::class.java, "Select model", "Tourer 150")
        // The preview and paint dialogs are opened through their helpers, with the selected
        // vehicle's image and a 40x30 PNG written to the cache.
        UploadImage().openImagePreview(quote, arrayListOf(ImageListInfo().apply { image = host.app.getPref("SP_SELECTED_VEHICLE_IMAGE") }), 0)
        assertDialog(quote, ImagePreviewFragmentDialog::class.java, "1/1")
        val photo = File(host.app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The callback does nothing, because only the dialog's appearance is checked.
        PaintImage().getPaintImageFile(quote, photo, object : CallbackPaintImage { override fun onSaved(paintedFile: File) {} })
        assertDialog(quote, PaintImageFragmentDialog::class.java, "Edit")

        // Camera permission is granted first, so choosing Camera can lead straight to the capture
        // dialog.
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA)
        val profile = open(CustomerProfileActivity::class.java)
        profile.findViewById<View>(R.id.imgProfile)!!.performClick()
        host.settle()
        // The photo source picker is found as the newest window in WindowManagerGlobal and
        // searched there for the Camera text.
        assertTrue(tap(WindowManagerGlobal.getInstance().windowViews.last(), "Camera"))
        // This dialog has no expected texts, so the check is that its capture button is shown.
        assertTrue(assertDialog(profile, PhotoCaptureDialogFragment::class.java).findViewById<View>(R.id.btnCapture)!!.isShown)
    }
}
