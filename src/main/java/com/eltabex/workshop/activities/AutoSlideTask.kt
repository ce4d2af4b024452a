/*
 * Each timer run posts the banner-change Runnable to the handler's thread.
 */
package com.eltabex.workshop.activities

import android.os.Handler
import java.util.TimerTask

class AutoSlideTask(private val handler: Handler, private val changeBanner: Runnable) :
    TimerTask() {

    override fun run() {
        handler.post(changeBanner)
    }
}
