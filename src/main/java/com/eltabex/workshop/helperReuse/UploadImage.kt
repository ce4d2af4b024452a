/*
 * Has two separate entry points: one opens the photo capture dialog with the activity and a photo
 * callback, and the other opens an image preview over a list starting at a given position. Each
 * keeps its own field, so calling one does not replace the other's dialog.
 */
package com.eltabex.workshop.helperReuse

import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.fragmentDialog.CallbackPhoto
import com.eltabex.workshop.fragmentDialog.ImagePreviewFragmentDialog
import com.eltabex.workshop.fragmentDialog.PhotoCaptureDialogFragment
import com.eltabex.workshop.models.ImageListInfo
import java.util.ArrayList

class UploadImage {
    private var dialogImagePreviewFragmentDialog: ImagePreviewFragmentDialog? = null
    private var dialogPhotoCaptureDialogFragment: PhotoCaptureDialogFragment? = null
    fun capturePhoto(supportActivity: SupportActivity, mCallbackPhoto: CallbackPhoto) {
        dialogPhotoCaptureDialogFragment = PhotoCaptureDialogFragment(supportActivity, mCallbackPhoto)
        dialogPhotoCaptureDialogFragment?.show(supportActivity.supportFragmentManager, "")
    }

    fun openImagePreview(
        supportActivity: SupportActivity,
        mImageListInfo: ArrayList<ImageListInfo>,
        position: Int
    ) {
        // The position is passed on without any check against the list's size here.
        dialogImagePreviewFragmentDialog = ImagePreviewFragmentDialog(mImageListInfo, position)
        dialogImagePreviewFragmentDialog?.show(supportActivity.supportFragmentManager, "")
    }
}
