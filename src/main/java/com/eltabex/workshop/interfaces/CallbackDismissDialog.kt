/*
 * Callback with no arguments that the implementer receives as onSuccess.
 */
package com.eltabex.workshop.interfaces

interface CallbackDismissDialog {
    fun onSuccess()
}
