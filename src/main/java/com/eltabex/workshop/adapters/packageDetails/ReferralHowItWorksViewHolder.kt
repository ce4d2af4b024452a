/*
 * Keeps the title, count and step views of an inflated booking-step row, so an adapter can fill
 * them without looking them up on each bind.
 */
package com.eltabex.workshop.adapters.packageDetails

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewBookingStepBinding

class ReferralHowItWorksViewHolder(view: ViewBookingStepBinding) :
    RecyclerView.ViewHolder(view.root) {
    val txtTitle: MaterialTextView = view.txtTitle
    val txtCount: MaterialTextView = view.txtCount
    val viewStep: View = view.viewStep
}
