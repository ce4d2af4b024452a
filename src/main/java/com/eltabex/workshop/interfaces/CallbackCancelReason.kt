/*
 * Callback that hands the listener the remark text given as a cancel reason.
 */
package com.eltabex.workshop.interfaces

interface CallbackCancelReason {
    fun onSaved(remark: String)
}
