/*
 * Holds the logo image, name, address and clickable container views of one row for
 * WorkshopListAdapter to bind.
 */
package com.eltabex.workshop.adapters.dashboard

import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewWorkshopListBinding

class WorkShopListViewHolder(view:ViewWorkshopListBinding):RecyclerView.ViewHolder(view.root) {
    val imgWorkshop=view.imgWorkshop
    val txtWorkshopName=view.txtWorkshopName
    val txtAddress=view.txtAddress
    val llWorkShop=view.llWorkshop
}
