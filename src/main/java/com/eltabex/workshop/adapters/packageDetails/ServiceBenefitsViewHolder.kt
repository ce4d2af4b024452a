/*
 * Keeps the title view of a service-benefit row so ServiceBenefitsAdapter can set its text on each
 * bind.
 */
package com.eltabex.workshop.adapters.packageDetails

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewServiceBenefitBinding

class ServiceBenefitsViewHolder(view: ViewServiceBenefitBinding) :
    RecyclerView.ViewHolder(view.root) {
    val txtTitle: MaterialTextView = view.txtTitle
}
