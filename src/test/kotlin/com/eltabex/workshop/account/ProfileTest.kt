/*
 * Tests the customer profile in four ways: a new customer filling in name and email and then
 * picking a first vehicle, editing from the profile tab, checks on the name and email, and
 * replacing the profile photo. The photo tests pick or capture an image, draw a stroke on it in
 * the painting dialog and upload it. They then download what the server keeps and check its pixel
 * colours. Native graphics mode is on for those tests so that bitmaps hold real pixels to compare.
 */
package com.eltabex.workshop.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.eltabex.workshop.MainActivity
import com.eltabex.workshop.R
import com.eltabex.workshop.activities.CustomerProfileActivity
import com.eltabex.workshop.activities.SelectVehicleActivity
import com.eltabex.workshop.databinding.ActivityCustomerProfileBinding
import com.eltabex.workshop.databinding.FragmentDialogPaintImageBinding
import com.eltabex.workshop.databinding.FragmentDialogVideoCaptureBinding
import com.eltabex.workshop.fragmentDialog.PaintImageFragmentDialog
import com.eltabex.workshop.fragmentDialog.PhotoCaptureDialogFragment
import com.makeramen.roundedimageview.RoundedDrawable
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The profile: completed with the first vehicle, edited, and its photo from the gallery or the camera. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val host = newHost()

    @After
    fun stop() = host.stop()

    /**
     * Signs in with a name so the profile opens filled in, then taps the photo to offer gallery or
     * camera. The caller taps one of them in topWindow.
     */
    private fun photoScreen(): CustomerProfileActivity {
        host.signIn(first = "Asha", last = "Kale")
        val profile = host.open(CustomerProfileActivity::class.java)
        profile.bound<ActivityCustomerProfileBinding>().imgProfile.performClick()
        return profile
    }

    /** Draws a stroke across the picture in the drawing dialog and uploads it; returns the picture the server keeps. */
    private fun drawAndUpload(profile: CustomerProfileActivity): Bitmap {
        // The last fragment on the profile's manager is expected to be the drawing dialog opened
        // once a picture is chosen.
        host.settle()
        val paint = profile.supportFragmentManager.fragments.last() as PaintImageFragmentDialog
        val pb = paint.bound<FragmentDialogPaintImageBinding>()
        // Touch points are fractions of the view's size: a stroke from 20% to 80% of the width
        // along the middle. On a 400 by 300 view that runs from (80,150) to (320,150).
        val (w, h) = pb.imgPaint.width.toFloat() to pb.imgPaint.height.toFloat()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0.2f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_MOVE to 0.8f, MotionEvent.ACTION_UP to 0.8f))
            pb.imgPaint.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, w * x, h / 2, 0))
        // The undo button is expected to show after a stroke, which confirms the touches reached
        // the view.
        assertTrue(pb.btnUndo.isShown)
        pb.btnUpload.performClick()
        host.settle()
        // The stored photo link must equal the server's media_url. The bytes at that link are
        // decoded to check what was actually uploaded.
        val link = host.app.pref("SP_CUSTOMER_PHOTO")
        assertEquals(link, host.customer().get("media_url").asString)
        val kept = URL(link).readBytes()
        return BitmapFactory.decodeByteArray(kept, 0, kept.size)
    }

    /**
     * True when any pixel passes the colour test. It scans columns and rows, so it makes at most
     * width times height calls.
     */
    private fun Bitmap.has(color: (Int) -> Boolean) = (0 until width).any { x -> (0 until height).any { y -> color(getPixel(x, y)) } }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoFromTheGalleryIsDrawnOnAndBecomesTheProfilePhoto() {
        val photo = File(host.app.cacheDir, "picked.png")
        // A solid blue 200 by 150 PNG is written to the cache so that the gallery result can point
        // at it by file Uri.
        photo.outputStream().use { Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val profile = photoScreen()
        topWindow().tap("Gallery")
        // The gallery pick starts an activity for result, which the test answers with the photo's
        // Uri as if the user had chosen it.
        val picker = shadowOf(profile).nextStartedActivityForResult.intent
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        val kept = drawAndUpload(profile)
        // The kept picture must still hold the blue photo and also a pixel with more red than blue
        // from the stroke, so the drawing went into the upload.
        assertTrue(kept.has { Color.blue(it) > 200 && Color.red(it) < 60 })
        assertTrue(kept.has { Color.red(it) > 120 && Color.red(it) > Color.blue(it) })
        host.settle()
        // The profile image holds a RoundedDrawable, whose source bitmap is checked for the blue
        // photo after the upload has settled.
        val shown = (profile.bound<ActivityCustomerProfileBinding>().imgProfile.drawable as RoundedDrawable).sourceBitmap
        assertTrue(shown.has { Color.blue(it) > 200 && Color.red(it) < 60 })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoFromTheCameraBecomesTheProfilePhoto() {
        // Granting CAMERA first lets the capture dialog open without a permission request.
        shadowOf(host.app).grantPermissions(android.Manifest.permission.CAMERA)
        val profile = photoScreen()
        topWindow().tap("Camera")
        // The flash, tapped before the camera is bound, does nothing.
        fun camera() = profile.supportFragmentManager.fragments.filterIsInstance<PhotoCaptureDialogFragment>().firstOrNull()
        // Runs main-looper tasks one at a time, at most 100, until the capture dialog exists and
        // its flash view has a click listener.
        repeat(100) { if (camera()?.view?.findViewById<View>(R.id.imgFlash)?.hasOnClickListeners() != true) shadowOf(Looper.getMainLooper()).runOneTask() }
        val b = camera()!!.bound<FragmentDialogVideoCaptureBinding>()
        b.imgFlash.performClick()
        host.settle()
        assertFalse(b.imgFlash.isSelected)
        // The front lens has no flash, so its button goes, and comes back with the back lens.
        b.btnSwitchCamera.performClick()
        host.settle()
        assertEquals(View.GONE, b.imgFlash.visibility)
        b.btnSwitchCamera.performClick()
        host.settle()
        assertEquals(View.VISIBLE, b.imgFlash.visibility)
        // Back from the background, the camera still takes the photo.
        host.background(profile)
        // The capture is triggered right after returning from the background, and drawAndUpload
        // settles before reading the dialog.
        b.btnCapture.performClick()

        val kept = drawAndUpload(profile)
        // The captured frame must have a pixel whose red and green channels both lie in 100..160.
        assertTrue(kept.has { Color.red(it) in 100..160 && Color.green(it) in 100..160 })
    }

    @Test
    fun aNewCustomerCompletesTheProfileAndTheFirstVehicle() {
        // An empty model clears SP_SELECTED_VEHICLE_MODEL_ID, and with no name signIn never stores
        // SP_TRUE, so launch lands on the profile screen.
        host.signIn(model = "")
        val profile = host.launch() as CustomerProfileActivity
        val b = profile.bound<ActivityCustomerProfileBinding>()
        // The phone field is filled from the login, where 9876543210 is signIn's default.
        assertEquals("9876543210", b.etPhoneNumber.text.toString())
        b.etCustomerFirstName.type("Asha")
        b.etCustomerLastName.type("Kale")
        b.etEmailAddress.type("asha@example.com")
        b.llSaveDetails.performClick()
        host.settle()
        val select = host.follow(profile) as SelectVehicleActivity
        // The make is tapped in the screen's list and the model in the dialog that opens.
        select.window.decorView.tap("Corsa")
        host.settle()
        select.topDialog().tap("Cruiser 350")
        host.settle()

        val main = host.follow(select) as MainActivity
        // The server's customer must hold the typed details and the tapped model's id 31, and the
        // app must store SP_TRUE as its login status.
        assertEquals(listOf("Asha", "Kale", "asha@example.com", "31"),
            listOf("first_name", "last_name", "email", "vehicle_model_master_id").map { host.customer().get(it).asString })
        assertEquals(listOf("SP_TRUE", "Asha", "31"), listOf("SP_LOGIN_STATUS", "SP_CUSTOMER_FIRST_NAME", "SP_SELECTED_VEHICLE_MODEL_ID").map { host.app.pref(it) })
        assertTrue(host.screen(main).containsAll(listOf("Corsa", "Cruiser 350")))
    }

    @Test
    fun theProfileIsEditedFromTheProfileTab() {
        host.signIn(first = "Asha", last = "Kale")
        val main = host.open(MainActivity::class.java)
        main.findViewById<View>(R.id.nav_profile)!!.performClick()
        host.settle()
        main.window.decorView.tap("My profile")
        val profile = host.follow(main) as CustomerProfileActivity
        val b = profile.bound<ActivityCustomerProfileBinding>()
        assertEquals("Kale", b.etCustomerLastName.text.toString())
        b.etCustomerLastName.type("Patil")
        b.etAdditionalPhoneNumber.type("9822334455")
        b.llSaveDetails.performClick()
        host.settle()
        // The main screen started the profile for result. The profile's result code is handed back
        // to it by hand, as the system would deliver it when the profile closes.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, shadowOf(profile).resultCode, null)

        assertEquals(listOf("Patil", "9822334455"), listOf("last_name", "phone_alt").map { host.customer().get(it).asString })
        assertEquals("Patil", host.app.pref("SP_CUSTOMER_LAST_NAME"))
        assertTrue(host.screen(main).contains("Hello, Asha Patil"))
    }

    @Test
    fun theProfileNeedsAFirstNameAndAValidEmail() {
        host.signIn(first = "Asha", last = "Kale")
        val profile = host.open(CustomerProfileActivity::class.java)
        val b = profile.bound<ActivityCustomerProfileBinding>()
        // With an empty first name the server keeps the old name and no dialog is shown.
        b.etCustomerFirstName.type("")
        b.llSaveDetails.performClick()
        host.settle()
        assertEquals("Asha", host.customer().get("first_name").asString)
        assertEquals(emptyList<String>(), lastDialog())

        b.etCustomerFirstName.type("Asha")
        // Without an @ the email is invalid: a dialog explains it, no email is stored and the
        // profile stays open.
        b.etEmailAddress.type("asha.example.com")
        b.llSaveDetails.performClick()
        host.settle()
        assertEquals(listOf("Please enter a valid e-mail address", "Got it"), lastDialog())
        assertEquals("", host.app.pref("SP_CUSTOMER_EMAIL"))
        assertTrue(!profile.isFinishing)
    }
}
