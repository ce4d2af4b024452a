/*
 * Turns incoming Firebase data messages into system notifications that open MainActivity.
 * onMessageReceived parses the message data into a NotificationInfo and keeps it in a field. It
 * then either starts LoadImageAndSendNotification to download the image or calls
 * sendImageBitmapFirebaseNotification directly with no bitmap. The download task reads the same
 * field later and passes its bitmap, or null, to that method. A notification is built and shown
 * only while the stored login preference equals SP_TRUE, checked at send time.
 */
package com.eltabex.workshop.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.eltabex.workshop.MainActivity
import com.eltabex.workshop.R
import com.eltabex.workshop.helper.BGTaskRunner
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.TaskRunner
import com.eltabex.workshop.models.NotificationInfo

import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Random

import org.json.JSONObject

class FirebaseNotification : FirebaseMessagingService() {
    private var mContext: Context?=null
    private var passNotificationObject: String = ""
    /**
     * Holds the latest parsed message and is read again by the download task, so each new message
     * replaces what a pending download will show.
     */
    private var fbNotificationInfo: NotificationInfo? = null

    override fun onNewToken(token: String) {
        mContext = this
        try {
            // This comparison is case-sensitive, while the check before showing a notification
            // ignores case.
            if (getPref(this,"SP_LOGIN_STATUS").equals("SP_TRUE")){
                apiUpdateFirebaseToken(token)
            }
        } catch (e: Exception) {
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        mContext = this
        try {
            if (remoteMessage.getData().isNotEmpty()) {

                passNotificationObject = remoteMessage.getData().toString()
                // The data map is turned into a JSON object and then mapped by Gson, so message
                // keys must match NotificationInfo's field names; a parse failure ends in the
                // catch below.
                fbNotificationInfo = Gson().fromJson(JSONObject(remoteMessage.getData()).toString(), NotificationInfo::class.java)
                // A non-empty image URL starts a network download before showing; an empty one
                // shows a text-only notification at once.
                if (fbNotificationInfo!!.imgUrl.isNotEmpty()) {
                    TaskRunner().executeAsync(LoadImageAndSendNotification())
                } else {
                    sendImageBitmapFirebaseNotification(null)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendImageBitmapFirebaseNotification(image: Bitmap?) {
        try {
            // The check runs when the notification is about to be built, so logging out before an
            // image download ends still suppresses it.
            if (getPref(this, "SP_LOGIN_STATUS").equals("SP_TRUE", ignoreCase = true)) {
                val pendingIntent: PendingIntent
                val intent = Intent(mContext!!, MainActivity::class.java)
                intent.putExtra("INTENT_USER_NAVIGATE", fbNotificationInfo)

                val min = 10
                val max = 999
                val random: Random = Random()
                // nextInt(990) gives 0 to 989, so adding 10 yields an id from 10 to 999; two
                // messages can get the same id and the later one then replaces the earlier.
                val notificationId: Int = random.nextInt(max - min + 1) + min

                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                // The notification id doubles as the request code, so notifications with different
                // ids keep separate intents; with a matching id, FLAG_UPDATE_CURRENT swaps in the
                // newer extras. FLAG_IMMUTABLE is required from Android 12 on.
                pendingIntent = PendingIntent.getActivity(mContext!!, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                val nTitle = fbNotificationInfo!!.title
                val nMessage = fbNotificationInfo!!.description

                // get a Notification builder object
                val notificationBuilder = NotificationCompat.Builder(mContext!!, "autoconn_app")

                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                val largeIcon = BitmapFactory.decodeResource(mContext!!.resources, R.drawable.img_notification)

                notificationBuilder.setContentTitle(nTitle)
                notificationBuilder.setContentText(nMessage)
                notificationBuilder.setSound(defaultSoundUri)
                notificationBuilder.color = ContextCompat.getColor(mContext!!, R.color.colorWhite)
                notificationBuilder.setSmallIcon(getNotificationIcon())
                notificationBuilder.setColor(ContextCompat.getColor(mContext!!, R.color.colorRed))
                notificationBuilder.setLargeIcon(largeIcon)
                notificationBuilder.setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
                notificationBuilder.priority = Notification.PRIORITY_HIGH
                notificationBuilder.setContentIntent(pendingIntent)
                notificationBuilder.setAutoCancel(true)
                notificationBuilder.setOngoing(false)

                notificationBuilder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
                notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                notificationBuilder.setShowWhen(true)

                // With a bitmap the expanded view shows the picture with the message as summary;
                // otherwise the full message text is shown.
                if (image != null) {
                    notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(image).setSummaryText(nMessage))
                } else {
                    notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(nMessage))
                }
                val notificationManager = mContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // From Android 8 on a notification is only shown on an existing channel; creating
                // one with an existing id leaves that channel's importance unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    val notificationChannel = NotificationChannel("autoconn_app", getString(R.string.app_name), importance)
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                notificationManager.notify(notificationId, notificationBuilder.build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun apiUpdateFirebaseToken(token: String) {
    }

    private inner class LoadImageAndSendNotification() : BGTaskRunner<Bitmap?>() {
        override fun pre() {
        }

        override fun call(): Bitmap? {
            var bitmap: Bitmap? = null
            try {
                // Runs the HTTP fetch inside this task rather than in the messaging callback.
                val url = URL(fbNotificationInfo!!.imgUrl)
                val connection = url.openConnection() as HttpURLConnection
                try {
                    connection.setDoInput(true)
                    connection.connect()
                    val input: InputStream = connection.getInputStream()
                    // decodeStream returns null for data it cannot decode, and use closes the
                    // stream even on failure.
                    bitmap = input.use { BitmapFactory.decodeStream(it) }
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Null here means the request or decoding failed; it is still passed on.
            return bitmap
        }

        // A failed download falls back to the plain text notification
        override fun post(result: Bitmap?) {
            sendImageBitmapFirebaseNotification(result)
        }
    }

    private fun getNotificationIcon(): Int {
        return R.drawable.img_notification
    }
}
