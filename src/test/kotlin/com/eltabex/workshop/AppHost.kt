package com.eltabex.workshop

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.eltabex.workshop.helper.setAsSignedInAccount
import com.eltabex.workshop.models.LoginInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitBuilder2
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.WorkshopServer

/**
 * The app's host under Robolectric: the device around it (an Android id), the server's stand-in
 * on loopback with the app pointed at it, and the looper driven until the app's calls are answered.
 */
class AppHost {
    val app: Application = RuntimeEnvironment.getApplication()
    val server: WorkshopServer = WorkshopServer.start()

    init {
        RetrofitBuilder.BASE_URL = server.baseUrl()
        RetrofitBuilder2.BASE_URL = server.ipLookupUrl()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1c2d3e4a6b7c80")
    }

    /**
     * Destroys the screens still open, as the phone does when the app goes, so that AppCompat
     * doesn't recreate them in a later test, and stops the server.
     */
    fun stop() {
        controllers.values.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        controllers.clear()
        server.stop()
    }

    /**
     * Runs the main looper until no call is in flight and nothing is queued. OkHttp names its
     * thread after the URL while it runs a call.
     */
    fun settle() {
        var quiet = 0
        while (quiet < 3) {
            shadowOf(Looper.getMainLooper()).idle()
            val busy = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }
            quiet = if (busy || !shadowOf(Looper.getMainLooper()).isIdle) 0 else quiet + 1
            Thread.sleep(10)
        }
    }

    private val controllers = HashMap<Activity, ActivityController<*>>()

    /** Opens the app from its launcher, as the phone does: answers the launcher's activity. */
    fun openLauncher(): Activity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(launch.component!!.className) as Class<Activity>, launch)
    }

    /**
     * Logs a customer in by phone as the OTP screen does, through the app's own REST interface:
     * the code is sent, read from the server's outbox, verified, and the login's answer is stored
     * by the app's setAsSignedInAccount.
     */
    fun logIn(phone: String, countryMasterId: String = "1", countryCode: String = "91"): LoginInfo {
        val api = RetrofitBuilder.instance.getRetrofit(app)
        val verifyId = api.requestToSendOTP(phone, countryMasterId).execute().body()!!.verifyId
        check(api.requestToVerifyOTP(server.lastOtp(phone)!!, verifyId, countryMasterId).execute().code() == 200)
        val login = api.requestToLogin(phone, "", "11", "[]", countryMasterId, countryCode, "").execute().body()!!
        app.setAsSignedInAccount(login)
        return login
    }

    fun <T : Activity> open(type: Class<T>, intent: android.content.Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers[controller.get()] = controller
        settle()
        return controller.get()
    }

    /** Sends the app to the background and brings it back, as the home button and a return do. */
    fun background(a: Activity) {
        controllers[a]!!.pause().stop().start().resume()
        settle()
    }

    /**
     * Opens the activity that the given one started, as the phone would, after destroying the
     * given one if it finished.
     */
    fun follow(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        if (from.isFinishing) controllers.remove(from)?.pause()?.stop()?.destroy()
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    companion object {
        /** The texts on screen, in order. */
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
