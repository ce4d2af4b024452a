/*
 * Holds the title and description text views of one warranty point row from its binding, for the
 * warranty adapter to fill.
 */
package com.eltabex.workshop.adapters.packageDetails

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewServiceWarrantyBinding

class ServiceWarrantyListViewHolder(view: ViewServiceWarrantyBinding) :
    RecyclerView.ViewHolder(view.root) {

    val txtTitle: MaterialTextView = view.txtTitle
    val txtDescription: MaterialTextView = view.txtDescription
}
