/*
 * Holds the views of one sub-service row, each looked up once from the binding when the holder is
 * built, so binding code can set the texts, images and selection state without further lookups.
 */
package com.eltabex.workshop.adapters.packageDetails

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.eltabex.workshop.databinding.ViewRecommendedServiceBinding

/**
 * The binding type is ViewRecommendedServiceBinding, so this holder's row is built from that
 * layout.
 */
class SubServicesViewHolder(view: ViewRecommendedServiceBinding) :
    RecyclerView.ViewHolder(view.root) {

    val llSelectSubService: MaterialCardView = view.llSelectSubService
    val txtSubServiceTitle: MaterialTextView = view.txtSubServiceTitle
    val txtPrice: MaterialTextView = view.txtPrice
    val imgSelected: AppCompatImageView = view.imgSelected
    val txtSparePartCode: MaterialTextView = view.txtSparePartCode
    val txtSubServiceDescription: MaterialTextView = view.txtSubServiceDescription
    val imgSparePart: RoundedImageView = view.imgSparePart
    val txtIncludedPackage: MaterialTextView = view.txtIncludedPackage
}
