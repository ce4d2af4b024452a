/*
 * Callback that passes a selected date to the listener as a plain String.
 */
package com.eltabex.workshop.interfaces

interface DateSelectListener {
    fun onSelected(selectedDate: String)
}
