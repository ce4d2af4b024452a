package com.eltabex.workshop

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.eltabex.workshop.helper.getPref
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The app's start here (README's start command), not a test: the host starts the server's
 * stand-in, launches the app from its launcher as a phone would, follows each activity it starts
 * and answers the location permission as a new user who declines it, for a few seconds of the
 * phone's time; then it prints the screen it reaches and saves a picture of it as target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        // Frames come with the clock, so a spinning progress circle doesn't hold the looper.
        ShadowChoreographer.setPaused(true)
        val host = AppHost()
        var screen = host.openLauncher()
        repeat(30) {
            val next = shadowOf(screen).peekNextStartedActivity()
            if (next?.component?.packageName == host.app.packageName) {
                screen = host.follow(screen)
            } else if (next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                val names = shadowOf(screen).nextStartedActivity.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
                screen.onRequestPermissionsResult(shadowOf(screen).lastRequestedPermission.requestCode, names,
                    IntArray(names.size) { PackageManager.PERMISSION_DENIED })
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            host.settle()
        }
        val view = screen.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${screen.javaClass.simpleName} \"${screen.title}\"")
        println("Texts: ${AppHost.texts(view).joinToString(" | ") { it.replace('\n', ' ') }}")
        println("City detected: ${screen.getPref("SP_NEAR_BY_CITY_NAME")}, ${screen.getPref("SP_REGION_NAME")}" +
            " (currency ${screen.getPref("SP_CUSTOMER_CURRENCY_SYMBOL")})")
        println("Picture: ${png.absolutePath}")
        host.stop()
    }
}
