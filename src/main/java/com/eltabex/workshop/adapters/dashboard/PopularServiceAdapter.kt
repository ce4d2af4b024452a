/*
 * Shows a list of popular-service banners as images only, from the list given at construction.
 * Each bind loads the item's media and attaches a click listener that plays a click effect and
 * then hands the tapped item to the home-section callback.
 */
package com.eltabex.workshop.adapters.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewPopularServiceBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.interfaces.CallbackHomeSection
import com.eltabex.workshop.models.dashboard.DashboardDetailsInfo

class PopularServiceAdapter(
    private val context: Context,
    private val mDashboardDetailsInfo: ArrayList<DashboardDetailsInfo>,
    private var mCallbackHomeSection: CallbackHomeSection
) : RecyclerView.Adapter<PopularViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularViewHolder {
        return PopularViewHolder(
            ViewPopularServiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PopularViewHolder, position: Int) {
        val mDashboard: DashboardDetailsInfo = mDashboardDetailsInfo[position]
        loadImage(mDashboard.mediaUrl, 0, holder.imgBanner)

        // The listener is replaced on every bind and captures this position's item, so a recycled
        // holder always reports the item it currently shows.
        holder.imgBanner.setOnClickListener(View.OnClickListener {
            clickEffect(context)
            mCallbackHomeSection.onClick(mDashboard)
        })
    }

    override fun getItemCount(): Int {
        return mDashboardDetailsInfo.size
    }
}
