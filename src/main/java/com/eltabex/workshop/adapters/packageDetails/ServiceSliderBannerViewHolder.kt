/*
 * Keeps the image and video views of a slider banner row; the adapter shows exactly one of them
 * per item.
 */
package com.eltabex.workshop.adapters.packageDetails

import android.widget.VideoView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewServiceSliderBannerBinding

class ServiceSliderBannerViewHolder(view: ViewServiceSliderBannerBinding) :
    RecyclerView.ViewHolder(view.root) {
    val imgBanner: AppCompatImageView = view.imgBanner
    val videoView: VideoView = view.videoView
}
