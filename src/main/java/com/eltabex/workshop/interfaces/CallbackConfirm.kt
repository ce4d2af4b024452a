/*
 * Callback with no arguments, invoked to signal a confirmation.
 */
package com.eltabex.workshop.interfaces

interface CallbackConfirm {
    fun onConfirm()
}
