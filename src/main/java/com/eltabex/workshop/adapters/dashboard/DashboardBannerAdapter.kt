/*
 * Shows dashboard banners as image-only rows whose taps are reported through a
 * CallbackHomeSection. On bind, the picture for the entry at that position is loaded and a click
 * listener is attached to the image. That listener plays the click effect and then hands the entry
 * to the callback. Unlike the service tiles, this adapter takes a non-null context.
 */
package com.eltabex.workshop.adapters.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewBannerBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.interfaces.CallbackHomeSection
import com.eltabex.workshop.models.dashboard.DashboardDetailsInfo

class DashboardBannerAdapter(
    private val context: Context, private val mDashboardDetailsInfo: ArrayList<DashboardDetailsInfo>,
    private var mCallbackHomeSection: CallbackHomeSection
) : RecyclerView.Adapter<DashboardBannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardBannerViewHolder {
        val inflater: ViewBannerBinding =
            ViewBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DashboardBannerViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: DashboardBannerViewHolder, position: Int) {

        val info = mDashboardDetailsInfo[position]
        loadImage(info.mediaUrl, 0, holder.imgBanner)

        // The listener is set again on every bind, so a recycled banner passes the callback the
        // entry it currently shows, not the one it held before.
        holder.imgBanner.setOnClickListener {
            clickEffect(context)
            mCallbackHomeSection.onClick(info)
        }

    }

    override fun getItemCount(): Int {
        return mDashboardDetailsInfo.size
    }
}
