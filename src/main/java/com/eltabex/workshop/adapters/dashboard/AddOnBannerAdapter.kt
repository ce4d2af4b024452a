/*
 * Shows dashboard add-on banners as image-only rows. Each row's image is loaded from the item's
 * media URL, and a tap hands that item back through the home-section callback. The row count
 * follows the size of the list passed in.
 */
package com.eltabex.workshop.adapters.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewAddonBannerBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.interfaces.CallbackHomeSection
import com.eltabex.workshop.models.dashboard.DashboardDetailsInfo

class AddOnBannerAdapter(
    private val context: Context,
    private val mDashboardDetailsInfo: ArrayList<DashboardDetailsInfo>,
    private var mCallbackHomeSection: CallbackHomeSection
) :
    RecyclerView.Adapter<AddOnBannerViewHolder>() {
    /**
     * The row is inflated with attachToParent false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddOnBannerViewHolder {
        return AddOnBannerViewHolder(
            ViewAddonBannerBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: AddOnBannerViewHolder, position: Int) {
        val mList = mDashboardDetailsInfo[position]

        loadImage(mList.mediaUrl, 0, holder.imgBanner)

        // The listener is set again on every bind. A recycled holder then reports the item now at
        // its position, not the one it showed before.
        holder.imgBanner.setOnClickListener {
            context.clickEffect()
            mCallbackHomeSection.onClick(mList)
        }
    }
    override fun getItemCount(): Int {
        return mDashboardDetailsInfo.size
    }
}
