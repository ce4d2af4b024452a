/*
 * Shows each ServiceGroupFyiListInfo as one row, reusing the service-benefit layout and binding
 * only the title. The item count is the list's size. Edits to the list appear only after the owner
 * notifies the adapter.
 */
package com.eltabex.workshop.adapters.packageDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewServiceBenefitBinding
import com.eltabex.workshop.models.packageDetails.ServiceGroupFyiListInfo

import java.util.ArrayList

class ServiceFyiAdapter(
    private val context: Context?,
    private val mServiceGroupFyiListInfo: ArrayList<ServiceGroupFyiListInfo>
) : RecyclerView.Adapter<ServiceFyiViewHolder>() {

    /**
     * Inflated without attaching to parent, because RecyclerView attaches the returned holder's
     * view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceFyiViewHolder {
        val binding = ViewServiceBenefitBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ServiceFyiViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceFyiViewHolder, position: Int) {
        val serviceFyiListInfo = mServiceGroupFyiListInfo[position]
        holder.txtTitle.text = serviceFyiListInfo.title
    }

    override fun getItemCount(): Int {
        return mServiceGroupFyiListInfo.size
    }
}
