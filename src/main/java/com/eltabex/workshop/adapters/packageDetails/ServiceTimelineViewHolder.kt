/*
 * Holds the timeline row's image, title and done mark from its binding; the adapter makes either
 * the image or the done mark visible for each step, never both.
 */
package com.eltabex.workshop.adapters.packageDetails

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewServiceTimelineBinding

class ServiceTimelineViewHolder(view: ViewServiceTimelineBinding) :
    RecyclerView.ViewHolder(view.root) {

    val imgServiceTimeline: AppCompatImageView = view.imgServiceTimeline
    val txtServiceTimelineTitle: MaterialTextView = view.txtServiceTimelineTitle
    val imgDone: AppCompatImageView = view.imgDone
}
