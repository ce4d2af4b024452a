package com.eltabex.workshop.adapters

import androidx.recyclerview.widget.RecyclerView
import com.github.chrisbanes.photoview.PhotoView
import com.eltabex.workshop.databinding.ViewImagePreviewBinding

class ImagePreviewListViewHolder(view: ViewImagePreviewBinding) : RecyclerView.ViewHolder(view.root) {
    /**
     * PhotoView is the image view from the PhotoView library that lets the user zoom and pan.
     */
    val imgView: PhotoView = view.imgView
}
