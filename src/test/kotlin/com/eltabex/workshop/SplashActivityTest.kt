package com.eltabex.workshop

import com.eltabex.workshop.helper.SP_APP_THEME
import com.eltabex.workshop.helper.getPref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun firstStartStoresTheLightThemeAndOpensTheIntro() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertEquals("1", activity.getPref(SP_APP_THEME))
        assertEquals(IntroActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
