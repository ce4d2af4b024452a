/*
 * Holds the thumbnail, the clickable container and the title views of one ViewVideoBinding row.
 * PackageVideoListAdapter fills these views and uses the container as the tap target for opening a
 * video.
 */
package com.eltabex.workshop.adapters.packageDetails

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.eltabex.workshop.databinding.ViewVideoBinding

class PropertyImageListViewHolder(view: ViewVideoBinding) : RecyclerView.ViewHolder(view.root) {
    val imgThumb: RoundedImageView = view.imgThumb
    val llVideo: LinearLayoutCompat = view.llVideo
    val txtTitle: MaterialTextView = view.txtTitle
}
