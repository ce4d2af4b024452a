/*
 * Keeps references to the views of a package row, taken once from the inflated binding, so that an
 * adapter can fill them on each bind without looking them up again. Two of the holder's names
 * differ from the layout ids: imgPackage comes from the imgServices view, and txtTitle comes from
 * txtPackageName.
 */
package com.eltabex.workshop.adapters.packageSection

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewPackageListBinding

class PackageViewHolder(view: ViewPackageListBinding) : RecyclerView.ViewHolder(view.root) {
    val imgPackage = view.imgServices
    val txtTitle = view.txtPackageName
    val txtPrice = view.txtPrice
    val txtStrikePrice = view.txtStrikePrice
    val llPackage = view.llPackage
    val btnCheckout = view.btnCheckout
    val btnAddToCart =  view.btnAddToCart
    val llRating = view.llRating
    val txtRating = view.txtRating
    val txtRatingTitle = view.txtRatingTitle
    val rvServiceTag = view.rvServiceTag
    val txtDiscountPrice = view.txtDiscountPrice
    val txtViewMore = view.txtViewMore

    val txtPackageTimeLineList = view.txtPackageTimeLineList
    val txtServiceList = view.txtServiceList
    val txtSparePartList = view.txtSparePartList
    val txtInspectionList = view.txtInspectionList
    val txtPackageBenefitsList = view.txtPackageBenefitsList
}
