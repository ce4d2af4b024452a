/*
 * Callback that returns the File holding a painted image once it is saved.
 */
package com.eltabex.workshop.interfaces

import java.io.File

interface CallbackPaintImage {
    fun onSaved(paintedFile: File)
}
