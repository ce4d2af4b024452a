/*
 * Keeps the title text and rating bar of an inflated expert-rating row, so an adapter can fill
 * them without finding the views again.
 */
package com.eltabex.workshop.adapters.packageDetails

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewExpertRatingBinding

class ReviewViewHolder(view: ViewExpertRatingBinding) :
    RecyclerView.ViewHolder(view.root) {
    val txtTitle: MaterialTextView = view.txtTitle
    val rbRating: AppCompatRatingBar = view.rbRating
}
