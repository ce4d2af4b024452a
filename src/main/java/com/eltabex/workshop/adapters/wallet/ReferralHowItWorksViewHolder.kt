/*
 * Holds the title, step number and connector view of one referral step row.
 */
package com.eltabex.workshop.adapters.wallet

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewReferralHowItWorksBinding

class ReferralHowItWorksViewHolder (view: ViewReferralHowItWorksBinding) : RecyclerView.ViewHolder(view.root) {
    val txtTitle = view.txtTitle
    val txtCount = view.txtCount
    val viewStep = view.viewStep
}
