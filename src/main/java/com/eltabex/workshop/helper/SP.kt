/*
 * Keeps the app's session and profile settings as strings in the default SharedPreferences, each
 * filed under one of the key constants below. Every value is a string, and a missing key reads
 * back as an empty string, so callers test for emptiness rather than null. Writes go through
 * apply. Each extension function has a plain top-level twin with its own JvmName, which gives Java
 * callers a static entry point that takes the Context as an argument.
 */
package com.eltabex.workshop.helper

import android.content.Context

import androidx.preference.PreferenceManager

const val SP_EMPLOYEE_LANGUAGE_CODE = "SP_EMPLOYEE_LANGUAGE_CODE"
const val SP_EMPLOYEE_LANGUAGE_NAME = "SP_EMPLOYEE_LANGUAGE_NAME"
const val SP_EMPLOYEE_LANGUAGE_DISPLAY_NAME = "SP_EMPLOYEE_LANGUAGE_DISPLAY_NAME"
/**
 * The value stored under this key is itself one of the constant strings SP_TRUE,
 * SP_SETUP_BASIC_DETAILS or SP_LOGIN_OFFLINE, and startActivityAsPerCondition compares against
 * exactly those strings.
 */
const val SP_LOGIN_STATUS = "SP_LOGIN_STATUS"
const val SP_SETUP_BASIC_DETAILS = "SP_SETUP_BASIC_DETAILS"
const val SP_LOGIN_OFFLINE = "SP_LOGIN_OFFLINE"
const val SP_ZOHO_ACCESS = "SP_ZOHO_ACCESS"
const val SP_OFFLINE_CART = "SP_OFFLINE_CART"
const val SP_WALLET_TYPE = "SP_WALLET_TYPE"
const val SP_USE_WALLET = "SP_USE_WALLET"
const val SP_INTRO_SCREEN_TRUE = "SP_INTRO_SCREEN_TRUE"
const val SP_LOGIN_TOKEN = "SP_LOGIN_TOKEN"
const val SP_CUSTOMER_ID = "SP_CUSTOMER_ID"
const val SP_PROMOCODE_ID = "SP_PROMOCODE_ID"
const val SP_CUSTOMER_FIRST_NAME = "SP_CUSTOMER_FIRST_NAME"
const val SP_CUSTOMER_LAST_NAME = "SP_CUSTOMER_LAST_NAME"
const val SP_CUSTOMER_EMAIL = "SP_CUSTOMER_EMAIL"
const val SP_CUSTOMER_COUNTRY_CODE = "SP_CUSTOMER_COUNTRY_CODE"
const val SP_CUSTOMER_ADDITIONAL_PHONE = "SP_CUSTOMER_ADDITIONAL_PHONE"
const val SP_CUSTOMER_PHONE = "SP_CUSTOMER_PHONE"
const val SP_CUSTOMER_PHOTO = "SP_CUSTOMER_PHOTO"
const val SP_CUSTOMER_VEHICLE_TYPE_NAME = "SP_CUSTOMER_VEHICLE_TYPE_NAME"
const val SP_SELECTED_VEHICLE_IMAGE = "SP_SELECTED_VEHICLE_IMAGE"
const val SP_SELECTED_VEHICLE_NAME = "SP_SELECTED_VEHICLE_NAME"
const val SP_SELECTED_VEHICLE_MAKE_NAME = "SP_SELECTED_VEHICLE_MAKE_NAME"
const val SP_SELECTED_VEHICLE_MODEL_NAME = "SP_SELECTED_VEHICLE_MODEL_NAME"
const val SP_SELECTED_VEHICLE_MAKE_ID = "SP_SELECTED_VEHICLE_MAKE_ID"
const val SP_SELECTED_VEHICLE_MODEL_ID = "SP_SELECTED_VEHICLE_MODEL_ID"
const val SP_CUSTOMER_COUNTRY_NAME = "SP_CUSTOMER_COUNTRY_NAME"
const val SP_CUSTOMER_CURRENCY_NAME = "SP_CUSTOMER_CURRENCY_NAME"
const val SP_CUSTOMER_CURRENCY_SYMBOL = "SP_CUSTOMER_CURRENCY_SYMBOL"
const val SP_CUSTOMER_AMOUNT_DECIMAL = "SP_CUSTOMER_AMOUNT_DECIMAL"
const val SP_CUSTOMER_LAT = "SP_CUSTOMER_LAT"
const val SP_CUSTOMER_LNG = "SP_CUSTOMER_LNG"
const val SP_REGION_NAME = "SP_REGION_NAME"
/**
 * The stored key is "SP_EMPLOYEE_TYPE", not the constant's name, so changing this string would
 * stop earlier saved values from being found.
 */
const val LOGIN_TYPE = "SP_EMPLOYEE_TYPE"
/**
 * SP_TRUE is used as a stored value, not as a key.
 */
const val SP_TRUE = "SP_TRUE"
const val SP_NEAR_BY_CITY_ID = "SP_NEAR_BY_CITY_ID"
const val SP_NEAR_BY_CITY_NAME = "SP_NEAR_BY_CITY_NAME"
const val SP_NEAR_BY_CITY_LIST = "SP_NEAR_BY_CITY_LIST"
const val SP_REGION_MASTER_ID = "SP_REGION_MASTER_ID"
const val SP_CITY_MASTER_ID = "SP_CITY_MASTER_ID"
const val SP_COUNTRY_MASTER_ID = "SP_COUNTRY_MASTER_ID"
const val SP_COUNTRY_IMAGE = "SP_COUNTRY_IMAGE"
const val SP_LOCALE_COUNTRY_CODE = "SP_LOCALE_COUNTRY_CODE"
const val SP_APP_THEME = "SP_APP_THEME"

/**
 * apply updates the in-memory map at once and writes to disk in the background, so a getPref right
 * after sees the new value; passing a null value removes the key.
 */
fun Context.savePref(key: String?, value: String?) {
    PreferenceManager.getDefaultSharedPreferences(this).edit().putString(key, value).apply()
}
/**
 * The extension compiles to a static method with the same JVM signature, so this wrapper needs a
 * different JvmName to avoid a clash.
 */
@JvmName("savePrefTo") fun savePref(context: Context, key: String?, value: String?) = context.savePref(key, value)

/**
 * The "" default is returned for absent keys, and the !! depends on that default.
 */
fun Context.getPref(keyValue: String): String {
    return PreferenceManager.getDefaultSharedPreferences(this).getString(keyValue, "")!!
}
@JvmName("getPrefOf") fun getPref(context: Context, keyValue: String) = context.getPref(keyValue)

/**
 * Clears every key in the default preferences, not only the ones listed above, so the login status
 * also becomes empty and startActivityAsPerCondition falls through to IntroActivity.
 */
fun Context.removePref() {
    PreferenceManager.getDefaultSharedPreferences(this).edit().clear().apply()
}
