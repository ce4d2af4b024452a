/*
 * Lists warranty points in a RecyclerView, one row per entry, each bound row showing the entry's
 * title and description. The adapter keeps the list passed in rather than a copy of it, so
 * getItemCount and the positions onBindViewHolder reads both follow that list's current size.
 */
package com.eltabex.workshop.adapters.packageDetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewServiceWarrantyBinding
import com.eltabex.workshop.models.packageDetails.WarrantyPointInfo

import java.util.ArrayList

class ServiceWarrantyAdapter(
    private val mServiceWarrantyListInfo: ArrayList<WarrantyPointInfo>
) : RecyclerView.Adapter<ServiceWarrantyListViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceWarrantyListViewHolder {
        return ServiceWarrantyListViewHolder(
            ViewServiceWarrantyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ServiceWarrantyListViewHolder,
        position: Int
    ) {
        // Indexing by position throws if the list shrank without the adapter being notified of the
        // change.
        val mServiceWarrantyListInfo = mServiceWarrantyListInfo[position]
        holder.txtTitle.text = mServiceWarrantyListInfo.title
        holder.txtDescription.text = mServiceWarrantyListInfo.description
    }

    override fun getItemCount(): Int = mServiceWarrantyListInfo.size

}
