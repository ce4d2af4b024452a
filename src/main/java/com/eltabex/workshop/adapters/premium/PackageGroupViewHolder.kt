/*
 * Holds a group row's title, its nested package list, its banner image and the banner's container,
 * which PremiumGroupAdapter fills on each bind.
 */
package com.eltabex.workshop.adapters.premium

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewPackageGroupBinding

class PackageGroupViewHolder(view: ViewPackageGroupBinding) : RecyclerView.ViewHolder(view.root) {

    val txtTitle = view.txtTitle
    val rvPackageList = view.rvPackageList
    val imgBanner = view.imgBanner
    val cvBanner = view.cvBanner
}
