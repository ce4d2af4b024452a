/*
 * Holds the title text view from the specification row layout, so the adapter has a single field
 * to set on each bind.
 */
package com.eltabex.workshop.adapters.dashboard

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewDashboardServiceSpecificationBinding

class DashboardServiceSpecificationViewHolder(view: ViewDashboardServiceSpecificationBinding) :
    RecyclerView.ViewHolder(view.root) {
    val txtTitle: MaterialTextView = view.txtTitle
}
