/*
 * Wraps one inflated seasonal row and exposes its banner image and title text, resolved once from
 * the binding.
 */
package com.eltabex.workshop.adapters.dashboard

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewSeasonalBinding

class SeasonalViewHolder(view: ViewSeasonalBinding) : RecyclerView.ViewHolder(view.root) {
    val imgBanner: AppCompatImageView = view.imgBanner
    val txtTitle: MaterialTextView = view.txtTitle
}
