/*
 * Lists service timeline entries as plain text rows with no click handling. onCreateViewHolder
 * inflates the specification row layout into a DashboardServiceSpecificationViewHolder.
 * onBindViewHolder writes the title of the entry at that position. getItemCount reports the list
 * size, so positions run from zero to size minus one.
 */
package com.eltabex.workshop.adapters.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewDashboardServiceSpecificationBinding
import com.eltabex.workshop.models.dashboard.DashboardServiceTimelineInfo

class DashboardServiceSpecificationAdapter(
    private val context: Context?,
    private val mDashboardServiceTimelineInfo: ArrayList<DashboardServiceTimelineInfo>
) :
    RecyclerView.Adapter<DashboardServiceSpecificationViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DashboardServiceSpecificationViewHolder {
        val inflater = ViewDashboardServiceSpecificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DashboardServiceSpecificationViewHolder(inflater)
    }

    override fun onBindViewHolder(
        holder: DashboardServiceSpecificationViewHolder,
        position: Int
    ) {
        // The adapter reads the list passed to its constructor, so any change to that list must be
        // followed by a notify call before rows update.
        val info = mDashboardServiceTimelineInfo[position]
        holder.txtTitle.text = info.title
    }

    override fun getItemCount(): Int {
        return mDashboardServiceTimelineInfo.size
    }
}
