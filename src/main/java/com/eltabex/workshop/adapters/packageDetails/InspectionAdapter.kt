/*
 * Lists the inspection items of a package, each row showing a title and an image loaded from the
 * item's mediaUrl. Rows are inflated from ViewInspectionBinding and handed to
 * InspectionListViewHolder. getItemCount reads the same list that onBindViewHolder indexes.
 */
package com.eltabex.workshop.adapters.packageDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewInspectionBinding
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.models.packageDetails.InspectionListInfo

import java.util.ArrayList

class InspectionAdapter(
    private val context: Context?,
    private val mInspectionListInfo: ArrayList<InspectionListInfo>
) : RecyclerView.Adapter<InspectionListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspectionListViewHolder {
        val itemViewBinding = ViewInspectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return InspectionListViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: InspectionListViewHolder, position: Int) {
        val inspectionListInfo = mInspectionListInfo[position]

        holder.txtTitle.text = inspectionListInfo.title
        // The image is requested on every bind, so a recycled row asks for the image of its
        // current item.
        loadImage(inspectionListInfo.mediaUrl, 0, holder.imgService)
    }

    override fun getItemCount(): Int {
        return mInspectionListInfo.size
    }
}
