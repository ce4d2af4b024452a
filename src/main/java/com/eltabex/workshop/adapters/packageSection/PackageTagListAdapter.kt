/*
 * Binds a list of tag entries into RecyclerView rows, each showing the tag title in the tag's own
 * color over a faint tint of that same color. Rows are built from the inflated tag binding by
 * PackageTagListViewHolder, and each bind reads the entry at that position from the list given at
 * construction.
 */
package com.eltabex.workshop.adapters.packageSection

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewPackageTagBinding
import com.eltabex.workshop.models.packageDetails.ServiceGroupTagListInfo

class PackageTagListAdapter(private val mContext: Context?, private val mWorkOrderTagListInfo: ArrayList<ServiceGroupTagListInfo>) : RecyclerView.Adapter<PackageTagListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageTagListViewHolder {
        return PackageTagListViewHolder(ViewPackageTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PackageTagListViewHolder, position: Int) {
        val mCommonTagInfo = mWorkOrderTagListInfo[position]
        holder.txtTagName.text = mCommonTagInfo.title
        // Alpha 20 out of 255 leaves the background about 8% opaque, so a color of #FF0000 becomes
        // 0x14FF0000. Color.parseColor throws IllegalArgumentException on a string it cannot
        // parse.
        val colorWithAlpha = ColorUtils.setAlphaComponent(Color.parseColor(mCommonTagInfo.color), 20)
        holder.llTag.backgroundTintList = ColorStateList.valueOf(colorWithAlpha)
        holder.txtTagName.setTextColor(Color.parseColor(mCommonTagInfo.color))

    }

    override fun getItemCount(): Int {
        return mWorkOrderTagListInfo.size
    }
}
