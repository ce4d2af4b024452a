/*
 * Returns a ContextWrapper whose resources use the requested language. wrap reads the current
 * locale from the configuration, and it changes that locale and the JVM default locale only when
 * the requested language is non-empty and differs. The configuration is then always turned into a
 * new configuration context. The API-level helpers pick between the locale list on Android N and
 * later and the older single locale field.
 */
package com.eltabex.workshop.helper

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

class LanguageContextWrapper(base: Context) : ContextWrapper(base) {

    companion object {
        fun wrap(mContext: Context, language: String): ContextWrapper {
            var context = mContext
            val config: Configuration = context.resources.configuration
            val sysLocale: Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                getSystemLocale(config)
            } else {
                getSystemLocaleLegacy(config)
            }
            // Only the language code is compared, e.g. requesting "en" while the locale is en-GB
            // changes nothing.
            if (language != "" && sysLocale.language != language) {
                val locale = Locale(language)
                Locale.setDefault(locale)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setSystemLocale(config, locale)
                } else {
                    setSystemLocaleLegacy(config, locale)
                }
            }

            context = context.createConfigurationContext(config)

            return LanguageContextWrapper(context)
        }

        @Suppress("DEPRECATION")
        private fun getSystemLocaleLegacy(config: Configuration): Locale {
            return config.locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun getSystemLocale(config: Configuration): Locale {
            // Index 0 is the highest-priority entry of the locale list.
            return config.locales[0]
        }

        @Suppress("DEPRECATION")
        private fun setSystemLocaleLegacy(config: Configuration, locale: Locale) {
            config.locale = locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun setSystemLocale(config: Configuration, locale: Locale) {
            config.setLocale(locale)
        }
    }
}
