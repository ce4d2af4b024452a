/*
 * Picks the next screen for a SupportActivity from saved preferences, starts it and finishes the
 * current activity. startActivityAsPerCondition is the entry point and branches on the saved login
 * status. The setup status goes through needToSetupAccount, which switches the status to SP_TRUE
 * once a first name and a vehicle model id are both saved. setIfLoginTrue opens MainActivity in a
 * cleared task.
 */
package com.eltabex.workshop.helper

import android.content.Intent

import com.eltabex.workshop.IntroActivity
import com.eltabex.workshop.MainActivity
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.activities.CustomerProfileActivity
import com.eltabex.workshop.activities.SelectVehicleActivity

/**
 * Any other status, including the empty string when nothing was saved, ends in the last branch and
 * opens IntroActivity.
 */
fun SupportActivity.startActivityAsPerCondition() {
    if (getPref(SP_LOGIN_STATUS) == SP_TRUE) {
        setIfLoginTrue()
    } else if (getPref(SP_LOGIN_STATUS) == SP_SETUP_BASIC_DETAILS) {
        needToSetupAccount()
    } else if (getPref(SP_LOGIN_STATUS) == SP_LOGIN_OFFLINE) {
        // Unlike setIfLoginTrue, the offline path starts MainActivity without the task-clearing
        // flags.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    } else {
        startActivity(Intent(this, IntroActivity::class.java))
        finish()
    }
}
@JvmName("startActivityAsPerConditionOf") fun startActivityAsPerCondition(activity: SupportActivity) = activity.startActivityAsPerCondition()

/**
 * Example: a first name is saved but the model id is empty, so the second branch opens
 * SelectVehicleActivity. The extra tells the target screen that it runs in setup mode.
 */
fun SupportActivity.needToSetupAccount() {
    if (getPref(SP_CUSTOMER_FIRST_NAME).isEmpty()) {
        startActivity(
            Intent(this, CustomerProfileActivity::class.java).putExtra(
                SP_SETUP_BASIC_DETAILS,
                SP_SETUP_BASIC_DETAILS
            ).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        )
        finish()
    } else if (getPref(SP_SELECTED_VEHICLE_MODEL_ID).isEmpty()) {
        startActivity(
            Intent(this, SelectVehicleActivity::class.java).putExtra(
                SP_SETUP_BASIC_DETAILS,
                SP_SETUP_BASIC_DETAILS
            )
        )
        finish()
    } else {
        // The status is saved before navigating, so the next launch goes straight to MainActivity.
        savePref(SP_LOGIN_STATUS, SP_TRUE)
        setIfLoginTrue()
    }
}

/**
 * This check runs only when a customer id exists. Unlike needToSetupAccount, it also requires a
 * phone number and does not clear the task. When every field is present it does nothing, and the
 * caller keeps running.
 */
fun SupportActivity.checkIfAccountDetailsAlreadySet() {
    if (getPref(SP_CUSTOMER_ID).isNotEmpty()) {
        if (getPref(SP_CUSTOMER_FIRST_NAME).isEmpty() || getPref(SP_CUSTOMER_PHONE).isEmpty()) {
            startActivity(
                Intent(this, CustomerProfileActivity::class.java).putExtra(
                    SP_SETUP_BASIC_DETAILS,
                    SP_SETUP_BASIC_DETAILS
                )
            )
            finish()
        } else if (getPref(SP_SELECTED_VEHICLE_MODEL_ID).isEmpty()) {
            startActivity(
                Intent(this, SelectVehicleActivity::class.java).putExtra(
                    SP_SETUP_BASIC_DETAILS,
                    SP_SETUP_BASIC_DETAILS
                )
            )
            finish()
        }
    }
}

/**
 * CLEAR_TASK together with NEW_TASK empties the task, so pressing back in MainActivity cannot
 * return to the login or setup screens.
 */
fun SupportActivity.setIfLoginTrue() {
    startActivity(
        Intent(
            this, MainActivity::class.java
        ).setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    )
    finish()
}
