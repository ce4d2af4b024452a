/*
 * Holds the image, title and container views of one ViewIncludedServiceBinding row, so
 * IncludedPartsAdapter can fill them directly on each bind without looking them up again.
 */
package com.eltabex.workshop.adapters.packageDetails

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewIncludedServiceBinding

class IncludedPartsListViewHolder(view: ViewIncludedServiceBinding) : RecyclerView.ViewHolder(view.root) {
    val imgService: AppCompatImageView = view.imgService
    val txtTitle: MaterialTextView = view.txtTitle
    val llIncluded: LinearLayoutCompat = view.llIncluded
}
