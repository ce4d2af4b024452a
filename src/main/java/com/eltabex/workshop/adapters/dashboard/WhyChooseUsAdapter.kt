/*
 * Displays dashboard "why choose us" entries as titled image rows and forwards a tapped image to
 * CallbackHomeSection. Each row is inflated from ViewWhyChooseUsBinding, held by
 * WhyChooseUsViewHolder and filled from the DashboardDetailsInfo at its position.
 */
package com.eltabex.workshop.adapters.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewWhyChooseUsBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.interfaces.CallbackHomeSection
import com.eltabex.workshop.models.dashboard.DashboardDetailsInfo

class WhyChooseUsAdapter(private val context: Context?,
                         private val mDashboardDetailsInfo:ArrayList<DashboardDetailsInfo>,
                         private var mCallbackHomeSection: CallbackHomeSection) : RecyclerView.Adapter<WhyChooseUsViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WhyChooseUsViewHolder {
        val binding= ViewWhyChooseUsBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return WhyChooseUsViewHolder(binding)
    }
    override fun onBindViewHolder(holder: WhyChooseUsViewHolder, position: Int) {
        val info=mDashboardDetailsInfo[position]
        holder.txtTitle.text=info.title
        loadImage(info.mediaUrl,0,holder.imgBanner)
        // Only the banner image takes taps, not the title; the listener is replaced on each bind
        // so a recycled row reports the entry it currently shows.
        holder.imgBanner.setOnClickListener{
            clickEffect(context)
            mCallbackHomeSection.onClick(info)
        }

    }
    override fun getItemCount(): Int {
        return mDashboardDetailsInfo.size
    }
}
