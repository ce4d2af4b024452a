/*
 * Holds the tag row's title text and its container, taken once from the inflated binding.
 */
package com.eltabex.workshop.adapters.packageSection

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewPackageTagBinding

class PackageTagListViewHolder(view: ViewPackageTagBinding) : RecyclerView.ViewHolder(view.root) {
    val txtTagName = view.txtTagName
    val llTag = view.llTag
}
