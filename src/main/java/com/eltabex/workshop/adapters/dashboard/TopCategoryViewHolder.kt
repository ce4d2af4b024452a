/*
 * Wraps one inflated category row and exposes its image, its label and its card container as
 * fields. The card is read from the binding's llCategory view.
 */
package com.eltabex.workshop.adapters.dashboard

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewCategoriesBinding

class TopCategoryViewHolder(view: ViewCategoriesBinding) : RecyclerView.ViewHolder(view.root) {
    val imgCategory: AppCompatImageView = view.imgCategory
    val txtCategory: MaterialTextView = view.txtCategory
    val llCategories: MaterialCardView = view.llCategory
}
