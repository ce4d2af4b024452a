/*
 * Opens the app from its launcher intent against a fresh server. Checks that a first run stores
 * theme "1" and then starts IntroActivity, which shows the bike selection and login texts.
 */
package com.eltabex.workshop

import com.eltabex.workshop.helper.SP_APP_THEME
import com.eltabex.workshop.helper.getPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aNewUserIsLedFromTheLauncherToTheIntro() {
        val splash = host.openLauncher()

        assertEquals("1", splash.getPref(SP_APP_THEME))
        val intro = host.follow(splash)
        assertTrue(intro is IntroActivity)
        val texts = AppHost.texts(intro.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Select your Bike", "Login")))
    }
}
