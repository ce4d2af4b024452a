/*
 * Shows each ServiceGroupBenefitListInfo as one service-benefit row, and binds only its title. The
 * list is read at bind time and its size is the item count. Changes to it therefore appear only
 * after the owner notifies the adapter.
 */
package com.eltabex.workshop.adapters.packageDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewServiceBenefitBinding
import com.eltabex.workshop.models.packageDetails.ServiceGroupBenefitListInfo

import java.util.ArrayList

class ServiceBenefitsAdapter(
    private val context: Context?,
    private val mServiceGroupBenefitListInfo: ArrayList<ServiceGroupBenefitListInfo>
) : RecyclerView.Adapter<ServiceBenefitsViewHolder>() {

    /**
     * The row is inflated without attaching it to parent, because RecyclerView adds the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceBenefitsViewHolder {
        val binding = ViewServiceBenefitBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ServiceBenefitsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceBenefitsViewHolder, position: Int) {
        val serviceBenefitsListInfo = mServiceGroupBenefitListInfo[position]
        holder.txtTitle.text = serviceBenefitsListInfo.title
    }

    override fun getItemCount(): Int {
        return mServiceGroupBenefitListInfo.size
    }
}
