/*
 * Caches the views of one recommended spare-part row, from the selectable container and checkbox
 * image to the texts and picture, for PackageListRecommendedServicesAdapter to fill on each bind.
 */
package com.eltabex.workshop.adapters.packageSection

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewRecommendedServiceBinding

class PackageRecommendedViewHolder(view: ViewRecommendedServiceBinding) : RecyclerView.ViewHolder(view.root) {

    val llSelectSubService = view.llSelectSubService
    val txtSubServiceTitle = view.txtSubServiceTitle
    val txtPrice = view.txtPrice
    val imgSelected = view.imgSelected
    val txtSparePartCode = view.txtSparePartCode
    val txtSubServiceDescription = view.txtSubServiceDescription
    val imgSparePart = view.imgSparePart

}
