/*
 * Caches the banner, title, date and clickable container views of a blog list row so binding
 * reaches them directly.
 */
package com.eltabex.workshop.adapters.dashboard

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewBlogListBinding

class BlogListViewHolder(view: ViewBlogListBinding) : RecyclerView.ViewHolder(view.root) {
    val imgBanner = view.imgBanner
    val txtTitle = view.txtTitle
    val txtDate = view.txtDate
    val llBlogPosts = view.llBlogPosts
}
