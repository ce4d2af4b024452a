/*
 * Supplies white-label values: the vehicle label string resource, a web client ID string and a
 * package-name constant.
 */
package com.eltabex.workshop.helper

import android.content.Context

import com.eltabex.workshop.R

fun Context.getSelectVehicle():String{
  return  this.getString(R.string.bike)

}
/**
 * JvmName is required because the extension above already compiles to getSelectVehicle(Context).
 */
@JvmName("getSelectVehicleOf") fun getSelectVehicle(context: Context) = context.getSelectVehicle()
fun getGoogleServiceWebClientId() : String {

    return "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"

}
const val APP_BYKMO = "com.bykmo"
