/*
 * Callback that passes a selected time to the listener as a plain String.
 */
package com.eltabex.workshop.interfaces

interface TimeSelectListener {
    fun onSelected(selectedTime: String)
}
