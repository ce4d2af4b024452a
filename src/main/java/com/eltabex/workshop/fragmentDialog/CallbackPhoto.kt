/*
 * Single-method callback that hands over a saved photo's Uri, which may be null.
 */
package com.eltabex.workshop.fragmentDialog

import android.net.Uri

interface CallbackPhoto {
    fun onSaved(uri: Uri?)
}
