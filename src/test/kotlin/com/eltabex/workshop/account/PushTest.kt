/*
 * Feeds push messages straight to the app's messaging service and reads what reaches the
 * notification manager. A signed-in customer gets a notification with title, text and a picture
 * fetched from the server, and a guest gets none.
 */
package com.eltabex.workshop.account

import android.app.Notification
import android.app.NotificationManager
import com.eltabex.workshop.firebase.FirebaseNotification
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push message reaching the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val host = newHost()

    @After
    fun stop() = host.stop()

    private fun push(picture: String) {
        // Each push builds and creates a fresh service, then calls onMessageReceived on it
        // directly with title, description and img_url in the data map.
        Robolectric.buildService(FirebaseNotification::class.java).create().get().onMessageReceived(RemoteMessage(mapOf(
            "title" to "Your bike is ready", "description" to "Pick it up today", "img_url" to picture)))
        host.settle()
    }

    private fun shown() = shadowOf(host.app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aPushShowsANotificationWithItsPictureWhenLoggedIn() {
        host.signIn(first = "Asha", last = "Kale")
        push(host.server.baseUrl().replace("customer/", "img/ready.png"))
        // The picture is fetched off the main thread.
        for (i in 0 until 200) if (shown().isEmpty()) { Thread.sleep(10); host.settle() }

        // single() also checks that only one notification was posted.
        val n = shown().single()
        assertEquals("Your bike is ready", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Pick it up today", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The picture extra must be present, so the image from img_url reached the notification.
        assertNotNull(n.extras.getParcelable<android.graphics.Bitmap>(Notification.EXTRA_PICTURE))
    }

    @Test
    fun aPushShowsNothingWhenNotLoggedIn() {
        host.guest()
        // With no login, an empty img_url is enough, because no notification is expected at all.
        push("")
        assertTrue(shown().isEmpty())
    }
}
