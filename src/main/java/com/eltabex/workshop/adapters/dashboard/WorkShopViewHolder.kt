/*
 * Holds the banner, logo, name and address views of one WorkshopAdapter row so they can be bound
 * directly.
 */
package com.eltabex.workshop.adapters.dashboard

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewWorkshopBinding

class WorkShopViewHolder(view:ViewWorkshopBinding):RecyclerView.ViewHolder(view.root) {
    val imgBanner=view.imgBanner
    val imgWorkshopLogo=view.imgWorkshopLogo
    val txtWorkshopName=view.txtWorkshopName
    val txtAddress=view.txtAddress

}
