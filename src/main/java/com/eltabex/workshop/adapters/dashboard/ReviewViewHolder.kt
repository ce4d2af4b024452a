/*
 * Wraps one inflated customer-review row and exposes its title, review text, customer name and
 * customer address views, each resolved once from the binding.
 */
package com.eltabex.workshop.adapters.dashboard

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewCustomerReviewBinding

class ReviewViewHolder(view: ViewCustomerReviewBinding) : RecyclerView.ViewHolder(view.root) {
    val txtTitle: MaterialTextView = view.txtTitle
    val txtReview: MaterialTextView = view.txtReview
    val txtCustomerName: MaterialTextView = view.txtCustomerName
    val txtCustomerAddress: MaterialTextView = view.txtCustomerAddress
}
