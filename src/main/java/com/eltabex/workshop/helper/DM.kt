/*
 * Queues one file download through the system DownloadManager into the app's external files
 * Download folder, sends every caller header with the request, and stores the enqueued id in the
 * top-level downloadID.
 */
package com.eltabex.workshop.helper

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.eltabex.workshop.SupportActivity
import java.io.File

/**
 * Id of the latest successful enqueue; it is 0 until one succeeds, and each later download
 * overwrites it.
 */
var downloadID: Long = 0

fun SupportActivity.downloadFile(
    uri: Uri, name: String, extraHeaders: Map<String, String>
): DownloadManager {
    val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    try {
        val keys = extraHeaders.keys.toList()
        val values = extraHeaders.values.toList()
        // This is the same path the request writes to, since DIRECTORY_DOWNLOADS is "Download", so
        // an older copy is deleted before the new download starts.
        val f = File(File(this.getExternalFilesDir(null)!!.absolutePath), "Download/${name}")
        if (f.exists()) {
            f.delete()
        }
        val request = DownloadManager.Request(uri)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        for (index in keys.indices) {
            request.addRequestHeader(keys[index], values[index])
        }
        request.setTitle(name)
        request.setDescription("Downloading")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            request.setRequiresCharging(false)
        }
        request.setAllowedOverMetered(true)
        request.setAllowedOverRoaming(true)
        request.setMimeType("*/*")
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, name)
        downloadID = downloadManager.enqueue(request)
    } catch (e: IllegalArgumentException) {
        // Reached only on IllegalArgumentException: nothing is queued, downloadID keeps its old
        // value, and the manager is still returned.
        e.printStackTrace()
    }

    return downloadManager
}
