/*
 * Shows a list of premium media entries as RecyclerView banner rows. Each row is inflated from the
 * banner binding. On bind, the row's image is loaded from the entry's media URL through the shared
 * loadImage helper. The item count follows the list size, so an empty list shows no rows.
 */
package com.eltabex.workshop.adapters.premium

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewPremiumBannerBinding
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.models.premium.PremiumMediaInfo

class PremiumBannerAdapter(private val context: Context, private val mPremiumMediaInfo: ArrayList<PremiumMediaInfo>) : RecyclerView.Adapter<PremiumBannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PremiumBannerViewHolder {
        return PremiumBannerViewHolder(ViewPremiumBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PremiumBannerViewHolder, position: Int) {
        loadImage(mPremiumMediaInfo[position].mediaUrl, 0, holder.imgBanner)
    }

    override fun getItemCount(): Int {
        return mPremiumMediaInfo.size
    }
}
