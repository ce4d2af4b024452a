/*
 * Keeps the search row's image, name text and clickable container from the binding for the adapter
 * to fill on each bind.
 */
package com.eltabex.workshop.adapters

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewSearchBinding

class SearchViewHolder(view: ViewSearchBinding) : RecyclerView.ViewHolder(view.root) {
    val imgService = view.imgService
    val txtServiceName = view.txtServiceName
    val llSelect = view.llSelect
}
