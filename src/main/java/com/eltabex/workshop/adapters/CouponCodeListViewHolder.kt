/*
 * Holds references to the coupon card's views, taken from the binding once when the holder is
 * created. CouponCodeListAdapter then sets text, visibility and click listeners on these fields at
 * each bind without looking up any views.
 */
package com.eltabex.workshop.adapters

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewCouponCodeBinding

class CouponCodeListViewHolder(view: ViewCouponCodeBinding) : RecyclerView.ViewHolder(view.root) {

    val txtApply: MaterialTextView = view.txtApply
    val txtCopy: MaterialTextView = view.txtCopy
    val txtPromocode: MaterialTextView = view.txtPromocode
    val txtTitle: MaterialTextView = view.txtTitle
    val txtDescription: MaterialTextView = view.txtDescription
    val txtTerms: MaterialTextView = view.txtTerms
    val llViewTerms: LinearLayoutCompat = view.llViewTerms
    val imgTerms: AppCompatImageView = view.imgTerms
    val llTermsAndConditions: LinearLayoutCompat = view.llTermsAndConditions

}
