/*
 * Holds the one text view of a warranty terms row from its binding; the adapter writes each term's
 * description into it.
 */
package com.eltabex.workshop.adapters.packageDetails

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewServiceWarrantyTermsBinding

class ServiceWarrantyTermsViewHolder(view: ViewServiceWarrantyTermsBinding) :
    RecyclerView.ViewHolder(view.root) {

    val txtTitle: MaterialTextView = view.txtTitle
}
