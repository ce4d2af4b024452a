/*
 * Wraps one inflated how-it-works row and exposes its step connector, title, description and
 * rounded image as fields, resolved once from the binding.
 */
package com.eltabex.workshop.adapters.dashboard

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.makeramen.roundedimageview.RoundedImageView
import com.eltabex.workshop.databinding.ViewHowItWorksBinding

class HowItWorksViewHolder(view: ViewHowItWorksBinding) : RecyclerView.ViewHolder(view.root) {
    val viewStep: View = view.viewStep
    val txtTitle: MaterialTextView = view.txtTitle
    val txtDescription: MaterialTextView = view.txtDescription
    val imgHowItWork: RoundedImageView = view.imgHowItWork
}
