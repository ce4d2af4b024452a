/*
 * Caches the title, the banner image and card, and the nested package list of one group binding
 * for PackageGroupAdapter to fill.
 */
package com.eltabex.workshop.adapters.packageSection

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewPackageGroupBinding

class PackageGroupViewHolder(view: ViewPackageGroupBinding) : RecyclerView.ViewHolder(view.root) {

    val txtTitle = view.txtTitle
    val rvPackageList = view.rvPackageList
    val imgBanner = view.imgBanner
    val cvBanner = view.cvBanner

}
