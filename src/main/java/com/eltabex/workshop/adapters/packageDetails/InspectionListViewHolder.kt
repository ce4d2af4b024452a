/*
 * Keeps the image, title and container views of one ViewInspectionBinding row, so
 * InspectionAdapter can set the title and image directly on each bind.
 */
package com.eltabex.workshop.adapters.packageDetails

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewInspectionBinding

class InspectionListViewHolder(view: ViewInspectionBinding) : RecyclerView.ViewHolder(view.root) {
    val imgService: AppCompatImageView = view.imgService
    val txtTitle: MaterialTextView = view.txtTitle
    val llIncluded: LinearLayoutCompat = view.llIncluded
}
