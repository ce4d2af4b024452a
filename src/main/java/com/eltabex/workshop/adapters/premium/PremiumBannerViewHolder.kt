/*
 * Holds the banner image view from the inflated binding so that PremiumBannerAdapter can load into
 * it.
 */
package com.eltabex.workshop.adapters.premium

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewPremiumBannerBinding

class PremiumBannerViewHolder(view: ViewPremiumBannerBinding) : RecyclerView.ViewHolder(view.root) {

    val imgBanner = view.imgBanner
}
