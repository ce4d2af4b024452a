/*
 * Caches the views of one premium cart row from its binding, so the code that binds rows reaches
 * the image, title, prices, expiry date and remove icon directly.
 */
package com.eltabex.workshop.adapters.cart

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewPremiumCartBinding

class PremiumCartViewHolder(view: ViewPremiumCartBinding) :
    RecyclerView.ViewHolder(view.root) {

    val imgPackage = view.imgPackage
    val txtTitle = view.txtTitle
    val txtPrice = view.txtPrice
    val imgRemoveCart = view.imgRemoveCart
    val txtStrikePrice = view.txtStrikePrice
    val txtExpiryDate = view.txtExpiryDate
}
