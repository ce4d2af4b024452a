/*
 * Shows seasonal offers as a banner image with a title, from the list given at construction.
 * Binding sets the title, loads the media and attaches a click listener. The listener plays a
 * click effect and passes the bound item to the home-section callback.
 */
package com.eltabex.workshop.adapters.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewSeasonalBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.interfaces.CallbackHomeSection
import com.eltabex.workshop.models.dashboard.DashboardDetailsInfo

class SeasonalAdapter(
    private val context: Context?,
    private val mDashboardDetailsInfo: ArrayList<DashboardDetailsInfo>,
    private var mCallbackHomeSection: CallbackHomeSection
) : RecyclerView.Adapter<SeasonalViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonalViewHolder {
        return SeasonalViewHolder(
            ViewSeasonalBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SeasonalViewHolder, position: Int) {
        val mDashboard: DashboardDetailsInfo = mDashboardDetailsInfo[position]
        holder.txtTitle.text = mDashboard.title
        loadImage(mDashboard.mediaUrl, 0, holder.imgBanner)

        // A new listener is set on each bind so the captured item matches the recycled holder's
        // current position. The effect runs before the callback.
        holder.imgBanner.setOnClickListener {
            clickEffect(context)
            mCallbackHomeSection.onClick(mDashboard)
        }
    }

    override fun getItemCount(): Int {
        return mDashboardDetailsInfo.size
    }
}
