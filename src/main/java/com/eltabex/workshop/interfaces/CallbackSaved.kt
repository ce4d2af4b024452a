/*
 * Callback with no arguments that tells the listener a save has happened.
 */
package com.eltabex.workshop.interfaces

interface CallbackSaved {
    fun onSaved()
}
