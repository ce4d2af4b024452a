/*
 * Holds the grid cell's image and its delete icon, taken from the binding once, for
 * GridImageListAdapter to fill at each bind.
 */
package com.eltabex.workshop.adapters

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewStaggeredImageListBinding

class GridImageListViewHolder(view: ViewStaggeredImageListBinding) : RecyclerView.ViewHolder(view.root) {
    val imgImage: AppCompatImageView = view.imgImage
    val imgDelete: AppCompatImageView = view.imgDelete
}
