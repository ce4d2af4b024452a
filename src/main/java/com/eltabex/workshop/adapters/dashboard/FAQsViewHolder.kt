/*
 * Keeps one FAQ row's question, answer, drop-down icon and tappable header, so FAQsAdapter can set
 * text, visibility and the listener without repeated view lookups.
 */
package com.eltabex.workshop.adapters.dashboard

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewFaqsBinding

class FAQsViewHolder(view: ViewFaqsBinding) : RecyclerView.ViewHolder(view.root) {
    val txtQuestion: MaterialTextView = view.txtQuestion
    val txtAnswer: MaterialTextView = view.txtAnswer
    val imgFaqDropDown: AppCompatImageView = view.imgFaqDropDown
    val llExpandAnswer: LinearLayoutCompat = view.llExpandAnswer
}
