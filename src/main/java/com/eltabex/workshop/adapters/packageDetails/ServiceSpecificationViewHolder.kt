/*
 * Holds the views of one service specification row, read from its view binding once when the
 * holder is built, so binding code can set the image, texts and done mark without looking them up
 * again.
 */
package com.eltabex.workshop.adapters.packageDetails

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.eltabex.workshop.databinding.ViewServiceSpecificationBinding

class ServiceSpecificationViewHolder(view: ViewServiceSpecificationBinding) :
    RecyclerView.ViewHolder(view.root) {

    val imgSpecification: RoundedImageView = view.imgSpecification
    val txtTitle: MaterialTextView = view.txtTitle
    val txtDescription: MaterialTextView = view.txtDescription
    val imgDone: AppCompatImageView = view.imgDone
}
