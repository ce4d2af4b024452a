/*
 * Entry screen that installs the splash screen before super.onCreate and seeds SP_APP_THEME with
 * "1" when empty, so later SupportActivity screens use day mode. It then hands off to
 * startActivityAsPerCondition while the splash stays visible.
 */
package com.eltabex.workshop

import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.savePref
import com.eltabex.workshop.helper.startActivityAsPerCondition

class SplashActivity : SupportActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        val splashScreen = installSplashScreen()

        super.onCreate(savedInstanceState)

        if(getPref(this,"SP_APP_THEME").isEmpty()){
            savePref(this,"SP_APP_THEME","1")
        }

        // Keep the splash screen visible until the next activity takes over
        splashScreen.setKeepOnScreenCondition { true }

        startActivityAsPerCondition(this)
    }

}
