/*
 * Keeps the banner image view from the bound layout so DashboardBannerAdapter can load pictures
 * into it and attach taps directly.
 */
package com.eltabex.workshop.adapters.dashboard

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewBannerBinding

class DashboardBannerViewHolder(view: ViewBannerBinding) :
    RecyclerView.ViewHolder(view.root) {
    val imgBanner: AppCompatImageView = view.imgBanner
}
