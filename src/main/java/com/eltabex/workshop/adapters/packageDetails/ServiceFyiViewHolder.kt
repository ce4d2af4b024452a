/*
 * Keeps the title view of a service-benefit row for ServiceFyiAdapter, which shares that layout
 * with the benefits list.
 */
package com.eltabex.workshop.adapters.packageDetails

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewServiceBenefitBinding

class ServiceFyiViewHolder(view: ViewServiceBenefitBinding) :
    RecyclerView.ViewHolder(view.root) {
    val txtTitle: MaterialTextView = view.txtTitle
}
