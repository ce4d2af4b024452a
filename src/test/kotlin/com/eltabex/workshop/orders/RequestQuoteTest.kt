/*
 * Requests a quote from Home's Get a quote form. A make and model are picked from lists, two
 * photos are taken from the gallery, drawn on and uploaded, one is shared from the preview, and
 * the form is sent. The server's quotes and uploads records are then checked, down to a pixel of
 * the drawing. A second test sends the form first with an empty name and then with a nine-digit
 * phone, and checks that nothing reaches the server. form() signs in and saves the customer's name
 * first, so the name field starts filled.
 */
package com.eltabex.workshop.orders

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.AppHost
import com.eltabex.workshop.R
import com.eltabex.workshop.activities.RequestQuoteActivity
import com.eltabex.workshop.helper.setAsSignedInAccount
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the paint screen decodes the picked photo as a phone does
class RequestQuoteTest {
    private val host = AppHost()

    @After
    fun stop() = host.close()

    /** The quote form, opened from Home's "Get a quote" by a customer who has given a name. */
    private fun form(): RequestQuoteActivity {
        host.signIn()
        // The saved details are stored as the signed-in account, and that fills the form's name
        // field.
        host.app.setAsSignedInAccount(host.api().requestToSaveCustomerDetails("Asha", "Rao", "asha@example.com", "").execute().body()!!)
        val main = host.tab(R.id.nav_dashboard)
        return host.tapThrough(main, R.id.btnGetAQuote) as RequestQuoteActivity
    }

    /** Picks a row of the make or model list shown last. */
    private fun pick(form: RequestQuoteActivity, row: Int) {
        // Settles first, so the list dialog opened by the previous tap is showing.
        host.settle()
        form.lastDialogFragment().requireView().findViewById<RecyclerView>(R.id.rvList)!!.tapRow(row, R.id.llSelect)
        host.settle()
    }

    /** Adds a photo from the gallery (the system photo picker answers with an image file), draws on it and uploads it. */
    private fun addPhoto(form: RequestQuoteActivity) {
        // A new 640×480 RGB image starts all black, so a red stroke drawn on it can be told apart
        // later.
        val photo = File(form.cacheDir, "bike.png").also { ImageIO.write(BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", it) }
        val cells = form.findViewById<RecyclerView>(R.id.rvImageList)!!
        cells.tapRow(cells.adapter!!.itemCount - 1, R.id.imgImage) // the "add" cell
        // Waits for the pop-up menu that the add cell opens, then chooses Gallery.
        host.chooseFromPopup("Gallery")
        val picker = shadowOf(form).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.action)
        // Answers the picker with the file's Uri, as the system picker would.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        host.settle()
        // The picked photo then opens in a paint dialog fragment.
        val paint = form.lastDialogFragment().requireView()
        val canvas = paint.findViewById<View>(R.id.imgPaint)!!
        val t = SystemClock.uptimeMillis()
        // Draws one stroke across the middle of the canvas: down at 20% of its width, moving to
        // 50% and up at 80%, all with the same time stamp.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0.2f, MotionEvent.ACTION_MOVE to 0.5f, MotionEvent.ACTION_UP to 0.8f))
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, action, canvas.width * x, canvas.height / 2f, 0))
        // Undo appears once a stroke exists.
        assertEquals(View.VISIBLE, paint.findViewById<View>(R.id.btnUndo)!!.visibility)
        paint.findViewById<View>(R.id.btnUpload)!!.performClick()
        host.settle()
    }

    @Test
    fun aQuoteIsRequestedWithPaintedPhotos() {
        val form = form()
        // Opens the make list; row 1 is Bolt, and choosing it opens the model list, where row 1 is
        // Volt E (model 22).
        form.findViewById<View>(R.id.etSelectMake)!!.performClick()
        pick(form, 1)
        pick(form, 1)
        addPhoto(form)
        addPhoto(form)
        assertEquals(listOf("Bolt", "Volt E"), listOf(R.id.etSelectMake, R.id.etSelectModel).map { form.findViewById<EditText>(it)!!.text.toString() })
        // Tapping the first photo opens a preview that shows 1/2.
        form.findViewById<RecyclerView>(R.id.rvImageList)!!.tapRow(0, R.id.imgImage)
        host.settle()
        val preview = form.lastDialogFragment()
        assertEquals("1/2", preview.requireView().findViewById<TextView>(R.id.txtImagePosition)!!.text.toString())
        preview.requireView().findViewById<View>(R.id.imgShare)!!.performClick()
        // More options starts a chooser intent that wraps the share intent in EXTRA_INTENT.
        host.chooseFromPopup("More options")
        val shared = shadowOf(form).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // Both photos are shared, as two different Uris.
        assertEquals("one file a photo", 2, shared.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.toSet().size)
        preview.dismiss()
        assertEquals("Asha Rao", form.findViewById<EditText>(R.id.etFullName)!!.text.toString())
        form.findViewById<EditText>(R.id.etMessage)!!.setText("Scratched tank")
        form.findViewById<View>(R.id.llSaveDetails)!!.performClick()
        host.settle()

        val quote = host.server.state().getAsJsonArray("quotes")[0].asJsonObject
        // The quote carries make 2, model 22, the prefilled name, the signed-in phone, the message
        // and the country stored by signIn.
        assertEquals(listOf("2", "22", "Asha Rao", "9876543210", "Scratched tank", "1"),
            listOf("make_id", "model_id", "name", "phone", "message", "country_master_id").map { quote[it].asString })
        val upload = host.server.state().getAsJsonArray("uploads")[0].asJsonObject
        assertEquals("request_quote", upload["folder_name"].asString)
        // The quote's first image is the link of the first upload.
        assertEquals(upload["link"].asString, quote["images_list"].asJsonArray[0].asJsonObject["media_url"].asString)
        // Reads the uploaded image back from its link, then scans its middle row for a red pixel
        // (red above 120, green below 80).
        val sent = ImageIO.read(URL(upload["link"].asString))
        val red = (0 until sent.width).any { x -> Color(sent.getRGB(x, sent.height / 2)).let { it.red > 120 && it.green < 80 } }
        assertTrue("the stroke drawn on the photo is in the upload", red)
        assertTrue(form.isFinishing)
    }

    @Test
    fun aMissingNameOrAShortPhoneIsRefused() {
        val form = form()
        // The model field starts with the signed-in vehicle.
        assertEquals("Sprint 125", form.findViewById<EditText>(R.id.etSelectModel)!!.text.toString()) // the signed-in vehicle
        form.findViewById<EditText>(R.id.etFullName)!!.setText("")
        form.findViewById<View>(R.id.llSaveDetails)!!.performClick()
        host.settle()
        form.findViewById<EditText>(R.id.etFullName)!!.setText("Asha Rao")
        // Nine digits, one short of the signed-in 9876543210.
        form.findViewById<EditText>(R.id.etPhoneNumber)!!.setText("987654321")
        form.findViewById<View>(R.id.llSaveDetails)!!.performClick()
        host.settle()

        assertEquals(0, host.server.state().getAsJsonArray("quotes").size())
        assertNull(ShadowDialog.getLatestDialog()) // refused on the phone: nothing reached the server
        // The form stays open after both refusals.
        assertFalse(form.isFinishing)
    }
}
