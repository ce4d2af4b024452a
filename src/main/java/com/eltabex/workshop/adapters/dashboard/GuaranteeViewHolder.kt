/*
 * Wraps one inflated guarantee row and exposes its title text and container layout as fields,
 * resolved once from the binding when the holder is created.
 */
package com.eltabex.workshop.adapters.dashboard

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewGuaranteeBinding

class GuaranteeViewHolder(view: ViewGuaranteeBinding) : RecyclerView.ViewHolder(view.root) {
    val txtTitle: MaterialTextView = view.txtTitle
    val llGuarantee: LinearLayoutCompat = view.llGuarantee
}
