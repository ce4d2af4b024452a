/*
 * Opens the paint image dialog for a chosen image file, together with the callback the dialog is
 * given to report to. The dialog reference is replaced on each call, so only the latest is kept.
 */
package com.eltabex.workshop.helperReuse

import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.fragmentDialog.PaintImageFragmentDialog
import com.eltabex.workshop.interfaces.CallbackPaintImage
import java.io.File

class PaintImage {

    private var dialogPaintImageFragmentDialog: PaintImageFragmentDialog? = null
    fun getPaintImageFile(
        supportActivity: SupportActivity,
        selectedFile: File,
        callbackPaintImage: CallbackPaintImage
    ) {
        dialogPaintImageFragmentDialog = PaintImageFragmentDialog(selectedFile, callbackPaintImage)
        dialogPaintImageFragmentDialog?.show(supportActivity.supportFragmentManager, "")
    }
}
