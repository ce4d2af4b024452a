/*
 * Shows a service's timeline steps in a RecyclerView, one row per list entry. onCreateViewHolder
 * inflates a timeline row. onBindViewHolder sets the title, then chooses between the step's image
 * and a done mark by whether its media URL is empty, and passes the URL to loadImage. getItemCount
 * returns the list size, which bounds the positions the RecyclerView binds.
 */
package com.eltabex.workshop.adapters.packageDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewServiceTimelineBinding
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.models.packageDetails.ServiceGroupTimelineListInfo

import java.util.ArrayList

class ServiceTimelineAdapter(
    private val context: Context?,
    private val mServiceGroupTimelineListInfo: ArrayList<ServiceGroupTimelineListInfo>
) : RecyclerView.Adapter<ServiceTimelineViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceTimelineViewHolder {
        return ServiceTimelineViewHolder(
            ViewServiceTimelineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Shows the timeline image when a media URL is set, otherwise the done mark.
     */
    override fun onBindViewHolder(holder: ServiceTimelineViewHolder, position: Int) {
        val mServiceGroupTimelineListInfo = mServiceGroupTimelineListInfo[position]
        holder.txtServiceTimelineTitle.text = mServiceGroupTimelineListInfo.title
        // Both visibilities are set on every bind because holders are recycled and would otherwise
        // keep the previous row's state; an empty URL shows only the done mark and any other URL
        // shows only the image.
        holder.imgDone.visibility =
            if (mServiceGroupTimelineListInfo.mediaUrl.isEmpty()) View.VISIBLE else View.GONE
        holder.imgServiceTimeline.visibility =
            if (mServiceGroupTimelineListInfo.mediaUrl.isNotEmpty()) View.VISIBLE else View.GONE
        loadImage(
            mServiceGroupTimelineListInfo.mediaUrl,
            0,
            holder.imgServiceTimeline
        )
    }

    override fun getItemCount(): Int = mServiceGroupTimelineListInfo.size

}
