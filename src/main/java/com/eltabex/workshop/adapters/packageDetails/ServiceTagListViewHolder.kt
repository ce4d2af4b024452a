/*
 * Holds the title text and container layout of one tag row from its binding; the adapter colours
 * the text and tints the container for each tag.
 */
package com.eltabex.workshop.adapters.packageDetails

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewServiceTagBinding

class ServiceTagListViewHolder(view: ViewServiceTagBinding) :
    RecyclerView.ViewHolder(view.root) {

    val txtTagName: MaterialTextView = view.txtTagName
    val llTag: LinearLayoutCompat = view.llTag
}
