/*
 * Keeps references to the image, title, price, struck-through price and expiry views of a premium
 * cart row, read once from the binding so the adapter can set them on every bind.
 */
package com.eltabex.workshop.adapters.booking

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.eltabex.workshop.databinding.ViewBookingPremiumListBinding

class BookingPremiumCartViewHolder(
    view: ViewBookingPremiumListBinding,
) : RecyclerView.ViewHolder(view.root) {
    val imgPackage: RoundedImageView = view.imgPackage
    val txtTitle: MaterialTextView = view.txtTitle
    val txtPrice: MaterialTextView = view.txtPrice
    val txtStrikePrice: MaterialTextView = view.txtStrikePrice
    val txtExpiryDate: MaterialTextView = view.txtExpiryDate
}
