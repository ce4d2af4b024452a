/*
 * Lists the spare parts included in a package, each row showing a part's title and an image loaded
 * from its mediaUrl through the shared loadImage helper. Rows use the same
 * ViewIncludedServiceBinding layout as IncludedServiceAdapter, wrapped in
 * IncludedPartsListViewHolder.
 */
package com.eltabex.workshop.adapters.packageDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewIncludedServiceBinding
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.models.packageDetails.SparePartListInfo

import java.util.ArrayList

class IncludedPartsAdapter(
    private val context: Context?,
    private val mServiceGroupItemListInfo: ArrayList<SparePartListInfo>
) : RecyclerView.Adapter<IncludedPartsListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IncludedPartsListViewHolder {
        val itemViewBinding = ViewIncludedServiceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return IncludedPartsListViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: IncludedPartsListViewHolder, position: Int) {
        val partListInfo = mServiceGroupItemListInfo[position]

        holder.txtTitle.text = partListInfo.title
        // The image is requested on every bind, so each recycled row asks for the image of the
        // part now at its position.
        loadImage(partListInfo.mediaUrl, 0, holder.imgService)
    }

    override fun getItemCount(): Int {
        return mServiceGroupItemListInfo.size
    }
}
