/*
 * Keeps the banner image view from the binding so the adapter can load it and handle taps.
 */
package com.eltabex.workshop.adapters.dashboard

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewAddonBannerBinding

class AddOnBannerViewHolder(view: ViewAddonBannerBinding) : RecyclerView.ViewHolder(view.root) {
    val imgBanner = view.imgBanner
}
