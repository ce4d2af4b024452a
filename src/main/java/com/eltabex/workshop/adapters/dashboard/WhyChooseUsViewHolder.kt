/*
 * Keeps references to the banner image and title of one WhyChooseUsAdapter row for binding.
 */
package com.eltabex.workshop.adapters.dashboard

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewWhyChooseUsBinding

class WhyChooseUsViewHolder(view: ViewWhyChooseUsBinding): RecyclerView.ViewHolder(view.root){
    val imgBanner=view.imgBanner
    val txtTitle=view.txtTitle

}
