/*
 * Holds the views of one premium package row, looked up once from its binding, so an adapter can
 * fill the image, title, price fields and container.
 */
package com.eltabex.workshop.adapters.premium

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewPremiumPackageListBinding

class PremiumPackageViewHolder(view: ViewPremiumPackageListBinding)
    : RecyclerView.ViewHolder(view.root) {
    val imgPackage = view.imgServices
    val txtTitle = view.txtPackageName
    val txtPrice = view.txtPrice
    val txtDiscountPrice = view.txtDiscountPrice
    val txtStrikePrice = view.txtStrikePrice
    val llPackage = view.llPackage
}
