/*
 * Callback that reports a saved record to its listener by id and name.
 */
package com.eltabex.workshop.interfaces

interface AddUpdateListener {
    fun onSaved(id: String, name: String)
}
