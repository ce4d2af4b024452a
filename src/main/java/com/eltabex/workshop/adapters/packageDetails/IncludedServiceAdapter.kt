/*
 * Lists the services included in a package, each row showing a service's title and an image loaded
 * through loadImage. It shares the ViewIncludedServiceBinding row layout with
 * IncludedPartsAdapter, but it holds ServiceListInfo items and binds through
 * IncludedServiceListViewHolder.
 */
package com.eltabex.workshop.adapters.packageDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewIncludedServiceBinding
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.models.packageDetails.ServiceListInfo

import java.util.ArrayList

class IncludedServiceAdapter(
    private val context: Context?,
    private val mServiceGroupItemListInfo: ArrayList<ServiceListInfo>
) : RecyclerView.Adapter<IncludedServiceListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncludedServiceListViewHolder {
        val itemViewBinding = ViewIncludedServiceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return IncludedServiceListViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: IncludedServiceListViewHolder, position: Int) {
        val serviceListInfo = mServiceGroupItemListInfo[position]

        holder.txtTitle.text = serviceListInfo.title
        // The image source here is the media field, not mediaUrl as in the parts and inspection
        // lists. It is requested anew on every bind for the item at that position.
        loadImage(serviceListInfo.media, 0, holder.imgService)
    }

    override fun getItemCount(): Int {
        return mServiceGroupItemListInfo.size
    }
}
