/*
 * Wraps the root of the data-not-found layout binding and keeps no child view references.
 */
package com.eltabex.workshop.adapters

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewDataNotFoundBinding

class ItemNotFoundViewHolder(view: ViewDataNotFoundBinding) : RecyclerView.ViewHolder(view.root)
