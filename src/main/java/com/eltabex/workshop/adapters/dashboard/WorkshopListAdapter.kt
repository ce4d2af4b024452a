/*
 * Lists workshops as rows of logo, name and address, and passes the tapped one to
 * SelectWorkshopListener. Rows are inflated from ViewWorkshopListBinding into
 * WorkShopListViewHolder and filled from the WorkshopListInfo at each position.
 */
package com.eltabex.workshop.adapters.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewWorkshopListBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.interfaces.SelectWorkshopListener
import com.eltabex.workshop.models.WorkshopListInfo

class WorkshopListAdapter(private val context: Context?,
                          private val mWorkshopListInfo:ArrayList<WorkshopListInfo>,
                          private val mSelectWorkshopListener: SelectWorkshopListener) : RecyclerView.Adapter<WorkShopListViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WorkShopListViewHolder {
        val binding=ViewWorkshopListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return WorkShopListViewHolder(binding)
    }
    override fun onBindViewHolder(holder: WorkShopListViewHolder, position: Int) {
        val info=mWorkshopListInfo[position]
        holder.txtWorkshopName.text=info.garageName
        holder.txtAddress.text=info.address

        // Each row shows only the workshop's logo image.
        loadImage(info.logo,0,holder.imgWorkshop)
        // The whole row container is the tap target; the listener is replaced on each bind so a
        // recycled row selects the workshop it currently shows.
        holder.llWorkShop.setOnClickListener{
            clickEffect(context)
            mSelectWorkshopListener.onWorkshopSelect(info)
        }

    }
    override fun getItemCount(): Int {
        return mWorkshopListInfo.size
    }
}
