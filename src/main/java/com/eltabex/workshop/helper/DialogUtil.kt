/*
 * Shows Material alert dialogs for errors, confirmations and plain messages; where a
 * CallbackConfirm is given, a press of the positive button is passed to it.
 */
package com.eltabex.workshop.helper

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eltabex.workshop.R
import com.eltabex.workshop.interfaces.CallbackConfirm

fun errorDialog(mContext: Context, message: String) {
    // An empty message shows nothing; the Got it button only dismisses the dialog.
    if (message.isNotEmpty()) {
        val alertDialog =
            MaterialAlertDialogBuilder(mContext).setMessage(message)
                .setPositiveButton(mContext.getString(R.string.got_it)) { dialog, which -> }.show()
    }
}
/**
 * JvmName is required because this extension compiles to the same JVM signature, (Context,
 * String), as the function above.
 */
@JvmName("errorDialogOn") fun Context.errorDialog(message: String) = errorDialog(this, message)

fun confirmationDialog(
    mContext: Context, icon: Int, title: String, message: String, callbackConfirm: CallbackConfirm
) {
    // The title doubles as the positive button label and gets a question mark in the heading;
    // Cancel dismisses the dialog without calling onConfirm.
    val alertDialog =
        MaterialAlertDialogBuilder(mContext).setTitle("$title?").setIcon(icon).setMessage(message)
            .setPositiveButton(title) { dialog, which ->
                callbackConfirm.onConfirm()
            }.setNegativeButton(mContext.getString(R.string.cancel)) { dialog, which -> }.show()
}

fun messageDialog(
    mContext: Context, icon: Int, title: String, message: String, callbackConfirm: CallbackConfirm
) {
    // Only the OK button calls onConfirm; the heading also gets a trailing question mark.
    val alertDialog =
        MaterialAlertDialogBuilder(mContext).setTitle("$title?").setIcon(icon).setMessage(message)
            .setPositiveButton(mContext.getString(R.string.ok)) { dialog, which ->
                callbackConfirm.onConfirm()
            }.show()
}
