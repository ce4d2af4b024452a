/*
 * Shows each image in a list as a full preview, one item per ImageListInfo. Binding passes the
 * item's image to loadImagePreview, together with the holder's PhotoView. No click handling or
 * other state is kept here.
 */
package com.eltabex.workshop.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewImagePreviewBinding
import com.eltabex.workshop.helper.loadImagePreview
import com.eltabex.workshop.models.ImageListInfo

class ImagePreviewListAdapter(
    private val mContext: Context,
    private val mImageListInfo: ArrayList<ImageListInfo>,
) : RecyclerView.Adapter<ImagePreviewListViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ImagePreviewListViewHolder {
        return ImagePreviewListViewHolder(
            ViewImagePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun onBindViewHolder(
        holder: ImagePreviewListViewHolder,
        position: Int,
    ) {
        loadImagePreview(mImageListInfo[position].image, 0, holder.imgView)
    }

    override fun getItemCount(): Int = mImageListInfo.size
}
