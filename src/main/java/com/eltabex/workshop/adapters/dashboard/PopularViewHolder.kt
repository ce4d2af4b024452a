/*
 * Wraps one inflated popular-service row and exposes its banner image, resolved once from the
 * binding.
 */
package com.eltabex.workshop.adapters.dashboard

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewPopularServiceBinding

class PopularViewHolder(view: ViewPopularServiceBinding) : RecyclerView.ViewHolder(view.root) {
    val imgBanner: AppCompatImageView = view.imgBanner
}
