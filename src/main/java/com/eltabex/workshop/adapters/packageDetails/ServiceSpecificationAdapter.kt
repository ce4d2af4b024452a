/*
 * Shows each ServiceGroupSpecificationListInfo as a row with a title, an optional description and
 * either its own image or a done marker. Visibility is decided per bind from whether description
 * and mediaUrl are empty. Every view's state is therefore reset when a holder is reused. The item
 * count is the list's size.
 */
package com.eltabex.workshop.adapters.packageDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewServiceSpecificationBinding
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.models.packageDetails.ServiceGroupSpecificationListInfo

import java.util.ArrayList

class ServiceSpecificationAdapter(
    private val context: Context?,
    private val mServiceGroupSpecificationListInfo: ArrayList<ServiceGroupSpecificationListInfo>
) : RecyclerView.Adapter<ServiceSpecificationViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceSpecificationViewHolder {
        val binding = ViewServiceSpecificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ServiceSpecificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceSpecificationViewHolder, position: Int) {
        val serviceSpecificationListInfo = mServiceGroupSpecificationListInfo[position]
        holder.txtTitle.text = serviceSpecificationListInfo.title
        holder.txtDescription.text = serviceSpecificationListInfo.description
        // An empty description hides its view, so a row without one takes no space for it.
        holder.txtDescription.visibility =
            if (serviceSpecificationListInfo.description.isNotEmpty()) View.VISIBLE else View.GONE
        // The done marker and the specification image are mutually exclusive: an empty mediaUrl
        // shows the marker, and any other value shows the image.
        holder.imgDone.visibility =
            if (serviceSpecificationListInfo.mediaUrl.isEmpty()) View.VISIBLE else View.GONE
        holder.imgSpecification.visibility =
            if (serviceSpecificationListInfo.mediaUrl.isNotEmpty()) View.VISIBLE else View.GONE
        // loadImage runs for every row, including rows whose mediaUrl is empty and whose image
        // view is hidden.
        loadImage(serviceSpecificationListInfo.mediaUrl, 0, holder.imgSpecification)
    }

    override fun getItemCount(): Int {
        return mServiceGroupSpecificationListInfo.size
    }
}
