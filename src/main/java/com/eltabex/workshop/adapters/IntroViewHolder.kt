/*
 * Holds the intro page's image, title and description views from the binding, which IntroAdapter
 * sets at each bind.
 */
package com.eltabex.workshop.adapters

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewIntroBinding

class IntroViewHolder(view: ViewIntroBinding) : RecyclerView.ViewHolder(view.root) {

    val imgIntro: AppCompatImageView = view.imgIntro
    val txtTitle: MaterialTextView = view.txtTitle
    val txtDescription: MaterialTextView = view.txtDescription

}
