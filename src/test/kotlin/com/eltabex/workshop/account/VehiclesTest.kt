/*
 * Drives the customer's vehicle screens under Robolectric against the host's server, then checks
 * the server's records, the stored prefs and the texts on screen. Each test starts from
 * twoVehicles, which signs in and registers models 22 and 11 through the app's own API before any
 * screen opens, so the screens find both on the server. The first test works through Home's
 * vehicle header dialog, the second through Profile's My vehicles list and the details form, and
 * the third through the row menus and the form's checks. A tap is followed by host.settle before
 * any assertion, so the app's requests and their replies are handled first.
 */
package com.eltabex.workshop.account

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import com.eltabex.workshop.AppHost
import com.eltabex.workshop.MainActivity
import com.eltabex.workshop.R
import com.eltabex.workshop.activities.MyVehicleDetailsActivity
import com.eltabex.workshop.activities.MyVehicleListActivity
import com.eltabex.workshop.databinding.ActivityMyVehicleDetailsBinding
import com.eltabex.workshop.fragmentDialogSearchList.SelectOwnVehicleFragment
import com.eltabex.workshop.retrofit.RetrofitBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The customer's vehicles: from Home and from My vehicles. */
@RunWith(RobolectricTestRunner::class)
class VehiclesTest {
    private val host = newHost()

    /**
     * Stops the host after every test, whether it passed or failed.
     */
    @After
    fun stop() = host.stop()

    /** Asha rides an Apex Sprint 125 and also has a Bolt Volt E. */
    private fun twoVehicles() {
        host.signIn(first = "Asha", last = "Kale")
        val api = RetrofitBuilder.instance.getRetrofit(host.app)
        // Model 22 is saved first and 11 is then saved as the default, so 11 (the Sprint 125) is
        // the vehicle in use when a test starts; execute() waits for each reply.
        api.requestToSaveVehicle("22").execute()
        api.requestToSaveVehicleDefault("11").execute()
    }

    /**
     * Reads the server's vehicles in the server's own order, which the tests rely on: index 0 is
     * the Sprint 125 (11), and deleting it from [11, 22, 31] leaves [22, 31].
     */
    private fun vehicles() = host.server.state().getAsJsonArray("vehicles").map { it.asJsonObject }
    /**
     * The vehicle in use as the server holds it for the signed-in customer, not as the screen
     * shows it.
     */
    private fun current() = host.customer().get("vehicle_model_master_id").asString

    /**
     * Opens the options menu of the row showing the model and answers the top window's texts,
     * which are the menu's items in order; the menu stays open for a following tap.
     */
    private fun menuOf(screen: View, model: String): List<String> {
        screen.row(model).findViewById<View>(R.id.imgOptionMenu)!!.performClick()
        return AppHost.texts(topWindow())
    }

    private fun pickYear(b: ActivityMyVehicleDetailsBinding, year: Int) {
        b.etYear.performClick()
        // The year field opens a DatePickerDialog, taken here as the latest dialog.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Month 0 is January, so picking 2021 sets 1 January 2021; only the year is checked
        // afterwards.
        picker.datePicker.updateDate(year, 0, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.settle()
    }

    @Test
    fun vehiclesAreSwitchedAddedAndDeletedFromHome() {
        twoVehicles()
        val main = host.open(MainActivity::class.java)
        val header = main.findViewById<View>(R.id.llSelectedVehicle)!!
        header.performClick()
        host.settle()
        // Choosing a vehicle in the header dialog changes the vehicle in use both on the server
        // and in the stored prefs.
        main.topDialog().tap("Volt E")
        host.settle()
        assertEquals("22", current())
        // The stored name joins make and model with " - ".
        assertEquals("Bolt - Volt E", host.app.pref("SP_SELECTED_VEHICLE_NAME"))
        assertTrue(host.screen(main).containsAll(listOf("Bolt", "Volt E")))

        header.performClick()
        host.settle()
        // Add leads through a make list and then a model list; the new vehicle, model 31, becomes
        // the one in use.
        main.topDialog().tap("Add")
        host.settle()
        main.topDialog().tap("Corsa")
        host.settle()
        main.topDialog().tap("Cruiser 350")
        host.settle()
        assertEquals("31", current())
        assertTrue(host.screen(main).containsAll(listOf("Corsa", "Cruiser 350")))

        header.performClick()
        host.settle()
        // The Sprint 125 is no longer in use at this point, so its menu offers Delete; confirm
        // answers the confirmation dialog.
        menuOf(main.topDialog(), "Sprint 125")
        topWindow().tap("Delete")
        confirm()
        host.settle()
        assertEquals(listOf("22", "31"), vehicles().map { it.get("vehicle_model_master_id").asString })
        assertFalse(AppHost.texts(main.topDialog()).contains("Sprint 125"))

        // Closed before the server answers, the dialog still removes the vehicle.
        menuOf(main.topDialog(), "Volt E")
        topWindow().tap("Delete")
        confirm()
        main.supportFragmentManager.fragments.filterIsInstance<SelectOwnVehicleFragment>().last().dismiss()
        host.settle()
        assertEquals(listOf("31"), vehicles().map { it.get("vehicle_model_master_id").asString })
    }

    @Test
    fun myVehiclesSetTheDefaultEditTheDetailsAndDeleteOne() {
        twoVehicles()
        val main = host.open(MainActivity::class.java)
        main.findViewById<View>(R.id.nav_profile)!!.performClick()
        host.settle()
        main.findViewById<View>(R.id.llMyVehicles)!!.performClick()
        val list = host.follow(main) as MyVehicleListActivity
        // Tapping a row on My vehicles makes it the default: the server and both prefs, model id
        // and name, change together.
        list.window.decorView.tap("Volt E")
        host.settle()
        assertEquals("22", current())
        assertEquals("22", host.app.pref("SP_SELECTED_VEHICLE_MODEL_ID"))
        assertEquals("Bolt - Volt E", host.app.pref("SP_SELECTED_VEHICLE_NAME"))

        menuOf(list.window.decorView, "Sprint 125")
        topWindow().tap("Edit")
        // Edit opens the details form for the Sprint 125, which is vehicles()[0].
        val details = host.follow(list) as MyVehicleDetailsActivity
        val b = details.bound<ActivityMyVehicleDetailsBinding>()
        // Typed in lowercase; the save stores it in uppercase, as the assertion below checks.
        b.etRegistrationNumber.type("mh12ab1234")
        b.etEngineNumber.type("EN123")
        b.etChassisNumber.type("CH456")
        b.etKilometer.type("12000")
        pickYear(b, 2021)
        b.llSaveDetails.performClick()
        host.settle()
        // A valid save finishes the form.
        assertTrue(details.isFinishing)
        assertEquals(listOf("MH12AB1234", "EN123", "CH456", "12000", "2021"),
            listOf("vehicle_reg_no", "engine_number", "chassis_number", "kilometre", "year").map { vehicles()[0].get(it).asString })

        // Back on My vehicles, the list is read again: the Sprint can now be deleted.
        val again = host.open(MyVehicleListActivity::class.java)
        // Setting the Volt E as default above took the Sprint 125 out of use, which is why Delete
        // is now in its menu.
        menuOf(again.window.decorView, "Sprint 125")
        topWindow().tap("Delete")
        confirm()
        host.settle()
        assertEquals(listOf("22"), vehicles().map { it.get("vehicle_model_master_id").asString })
        assertFalse(host.screen(again).contains("Sprint 125"))
    }

    @Test
    fun theVehicleInUseCantBeDeletedAndTheDetailsAreChecked() {
        twoVehicles()
        val list = host.open(MyVehicleListActivity::class.java)
        // The vehicle in use (11, from twoVehicles) has no Delete, and the order of its items is
        // checked too.
        assertEquals(listOf("Edit", "Set default"), menuOf(list.window.decorView, "Sprint 125"))
        assertTrue("Delete" in menuOf(list.window.decorView, "Volt E"))
        // Taps Edit in the Volt E menu that the line above left open.
        topWindow().tap("Edit")
        val details = host.follow(list) as MyVehicleDetailsActivity
        val b = details.bound<ActivityMyVehicleDetailsBinding>()
        b.etRegistrationNumber.type("MH12CD5678")
        b.etEngineNumber.type("EN9")
        b.etChassisNumber.type("CH9")
        b.llSaveDetails.performClick()
        host.settle()
        // Without kilometres and year, nothing is saved: the Volt E (index 1) keeps an empty
        // registration number.
        assertEquals("", vehicles()[1].get("vehicle_reg_no").asString)

        // With a year but kilometres that are not a number, an error dialog appears instead and
        // the form stays open.
        b.etKilometer.type("about 5000")
        pickYear(b, 2019)
        b.llSaveDetails.performClick()
        host.settle()
        assertEquals(listOf("Please enter the year and the kilometres as numbers", "Got it"), lastDialog())
        assertFalse(details.isFinishing)
    }
}
