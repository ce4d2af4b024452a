/*
 * Caches the text views of one spare-part row from its binding. EstimateSparePartListAdapter then
 * writes the index, title, price, strike price, date and total into them on every bind.
 */
package com.eltabex.workshop.adapters.estimate

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewEstmateSparePartListBinding

class EstimateSparePartListViewHolder(view: ViewEstmateSparePartListBinding) :
    RecyclerView.ViewHolder(view.root) {
    val txtCount: MaterialTextView = view.txtCount
    val txtTitle: MaterialTextView = view.txtTitle
    val txtPrice: MaterialTextView = view.txtPrice
    val txtStrikePrice: MaterialTextView = view.txtStrikePrice
    val txtDate: MaterialTextView = view.txtDate
    val txtTotalAmount: MaterialTextView = view.txtTotalAmount
}
