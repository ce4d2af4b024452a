/*
 * Callbacks for an image list that is addressed by section, item position and checkpoint. They
 * cover deleting one image, selecting within the whole list, and asking for an upload anchored to
 * a View. The section and checkpoint positions are nullable, so implementers must handle null.
 */
package com.eltabex.workshop.interfaces

import android.view.View
import com.eltabex.workshop.models.ImageListInfo
import java.util.ArrayList

interface CallbackImageList {
    fun onDelete(
        imagesList: ImageListInfo,
        currentSectionPosition: Int?,
        position: Int,
        checkPointPosition: Int?
    )

    fun onSelect(
        imagesList: ArrayList<ImageListInfo>,
        currentSectionPosition: Int?,
        position: Int,
        checkPointPosition: Int?
    )

    fun uploadImage(
        currentSectionPosition: Int?,
        position: Int,
        checkPointPosition: Int?,
        anchor: View
    )
}
