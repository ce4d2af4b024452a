/*
 * Caches the banner, title, date and tap target of one dashboard blog row for BlogAdapter to fill.
 */
package com.eltabex.workshop.adapters.dashboard

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewBlogBinding

class BlogViewHolder(view: ViewBlogBinding) : RecyclerView.ViewHolder(view.root) {
    val imgBanner = view.imgBanner
    val txtTitle = view.txtTitle
    val txtDate = view.txtDate
    val llBlogPosts = view.llBlogPosts
}
