/*
 * Keeps the tile's image, caption and clickable container from the inflated binding, so
 * CustomServiceAdapter can refill a reused row without looking views up again.
 */
package com.eltabex.workshop.adapters.dashboard

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.eltabex.workshop.databinding.ViewCustomServiceBinding

class CustomServiceViewHolder(view: ViewCustomServiceBinding) :
    RecyclerView.ViewHolder(view.root) {
    val imgService: AppCompatImageView = view.imgService
    val txtServiceName: MaterialTextView = view.txtServiceName
    val llCustomServices: LinearLayoutCompat = view.llCustomServices


}
