/*
 * Base activity that applies stored preferences before any screen is built. attachBaseContext
 * wraps the context using the SP_EMPLOYEE_LANGUAGE_CODE preference. onCreate sets the app-wide
 * night mode from SP_APP_THEME before super.onCreate, so the first inflated layout already uses
 * it.
 */
package com.eltabex.workshop

import android.content.Context
import android.os.Bundle
import android.os.StrictMode
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.eltabex.workshop.helper.LanguageContextWrapper
import com.eltabex.workshop.helper.getPref

abstract class SupportActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LanguageContextWrapper.wrap(newBase!!, getPref(newBase, "SP_EMPLOYEE_LANGUAGE_CODE")))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only the value "1" selects day mode; an empty or any other value selects night mode.
        if(getPref(this@SupportActivity,"SP_APP_THEME") == "1") {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }else{
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())


    }

}
