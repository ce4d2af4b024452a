/*
 * Keeps the clickable container and the title view of one cancel-reason row, so the adapter binds
 * each row without looking these views up again.
 */
package com.eltabex.workshop.adapters.booking

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewCancelReasonSelectListBinding

class InsuranceTypeSelectListViewHolder (view: ViewCancelReasonSelectListBinding) : RecyclerView.ViewHolder(view.root) {
    val llSelect: LinearLayoutCompat = view.llSelect
    val txtTitle: MaterialTextView = view.txtTitle

}
