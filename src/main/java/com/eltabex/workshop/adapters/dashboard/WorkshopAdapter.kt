/*
 * Renders dashboard workshop entries as cards with name, address, banner and logo. Rows come from
 * ViewWorkshopBinding wrapped in WorkShopViewHolder, and each bind reads the DashboardDetailsInfo
 * at that position.
 */
package com.eltabex.workshop.adapters.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewWorkshopBinding
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.interfaces.CallbackHomeSection
import com.eltabex.workshop.models.dashboard.DashboardDetailsInfo

class WorkshopAdapter(private val context: Context?,
    private val mDashboardDetailsInfo:ArrayList<DashboardDetailsInfo>,
              private val mCallbackHomeSection: CallbackHomeSection) : RecyclerView.Adapter<WorkShopViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WorkShopViewHolder {
        val binding=ViewWorkshopBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return WorkShopViewHolder(binding)
    }
    override fun onBindViewHolder(holder: WorkShopViewHolder, position: Int) {
        val info=mDashboardDetailsInfo[position]
        holder.txtWorkshopName.text=info.garageName
        holder.txtAddress.text=info.address

        // Two image loads per row come from different fields of the same entry: mediaUrl goes into
        // the banner view and logo into the logo view.
        loadImage(info.mediaUrl,0,holder.imgBanner)
        loadImage(info.logo,0,holder.imgWorkshopLogo)

    }
    override fun getItemCount(): Int {
        return mDashboardDetailsInfo.size
    }
}
