/*
 * Holds the image, texts and remove button of one package cart row, taken from its view binding,
 * so PackageCartAdapter fills them on each bind without repeated lookups.
 */
package com.eltabex.workshop.adapters.cart

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.eltabex.workshop.databinding.ViewPackageCartBinding

class PackageCartViewHolder(view: ViewPackageCartBinding) : RecyclerView.ViewHolder(view.root) {
    val imgPackage: RoundedImageView = view.imgPackage
    val txtTitle: MaterialTextView = view.txtTitle
    val txtPrice: MaterialTextView = view.txtPrice
    val imgRemoveCart: MaterialButton = view.imgRemoveCart
    val txtSubServiceTitle: MaterialTextView = view.txtSubServiceTitle
    val txtStrikePrice: MaterialTextView = view.txtStrikePrice
}
