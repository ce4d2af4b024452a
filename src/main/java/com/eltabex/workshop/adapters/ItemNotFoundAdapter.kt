/*
 * Shows exactly one fixed row inflated from the data-not-found layout binding. Nothing is bound
 * into that row, so it looks the same wherever this adapter is attached.
 */
package com.eltabex.workshop.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewDataNotFoundBinding

class ItemNotFoundAdapter(private val mContext: Context) :
    RecyclerView.Adapter<ItemNotFoundViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemNotFoundViewHolder =
        ItemNotFoundViewHolder(
            ViewDataNotFoundBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * The count is always one, whatever data the host screen has, so the placeholder row appears
     * exactly once.
     */
    override fun getItemCount(): Int = 1

    /**
     * Left empty because the row has no data-dependent views to fill.
     */
    override fun onBindViewHolder(holder: ItemNotFoundViewHolder, position: Int) {

    }
}
