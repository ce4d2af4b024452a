/*
 * Keeps references to the image and four text views of a package cart row, taken once from the
 * binding so each bind fills them without new lookups.
 */
package com.eltabex.workshop.adapters.booking

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.eltabex.workshop.databinding.ViewBookingPackageListBinding

class BookingPackageCartViewHolder(
    view: ViewBookingPackageListBinding,
) : RecyclerView.ViewHolder(view.root) {
    val imgPackage: RoundedImageView = view.imgPackage
    val txtTitle: MaterialTextView = view.txtTitle
    val txtPrice: MaterialTextView = view.txtPrice
    val txtSubServiceTitle: MaterialTextView = view.txtSubServiceTitle
    val txtStrikePrice: MaterialTextView = view.txtStrikePrice
}
