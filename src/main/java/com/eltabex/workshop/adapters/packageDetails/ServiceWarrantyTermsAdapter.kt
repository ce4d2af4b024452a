/*
 * Lists warranty terms in a RecyclerView, one single-text row per entry of the list passed in.
 * onCreateViewHolder inflates a terms row, onBindViewHolder writes the entry at that position into
 * it, and getItemCount reports the list size.
 */
package com.eltabex.workshop.adapters.packageDetails

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewServiceWarrantyTermsBinding
import com.eltabex.workshop.models.packageDetails.WarrantyTermsInfo

import java.util.ArrayList

class ServiceWarrantyTermsAdapter(
    private val mServiceWarrantyTermsListInfo: ArrayList<WarrantyTermsInfo>
) : RecyclerView.Adapter<ServiceWarrantyTermsViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceWarrantyTermsViewHolder {
        return ServiceWarrantyTermsViewHolder(
            ViewServiceWarrantyTermsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ServiceWarrantyTermsViewHolder,
        position: Int
    ) {
        val mServiceWarrantyTermsListInfo = mServiceWarrantyTermsListInfo[position]
        // The row's only text view, named txtTitle, receives the term's description field, which
        // is the only part of the entry shown.
        holder.txtTitle.text = mServiceWarrantyTermsListInfo.description
    }

    override fun getItemCount(): Int = mServiceWarrantyTermsListInfo.size

}
