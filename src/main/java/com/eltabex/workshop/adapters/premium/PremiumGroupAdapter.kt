/*
 * Renders package groups as rows, each with a title, a banner image and a nested one-column list
 * of that group's packages. Binding a row sets its title visibility, applies spacing to the nested
 * list and attaches a new PremiumPackageAdapter over the group's serviceGroupData, which then
 * binds each package row itself.
 */
package com.eltabex.workshop.adapters.premium

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewPackageGroupBinding
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.models.packageSection.PackageGroupInfo

class PremiumGroupAdapter(private val context: Context?, private val mPackageGroupInfo: ArrayList<PackageGroupInfo>) : RecyclerView.Adapter<PackageGroupViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageGroupViewHolder {
        return PackageGroupViewHolder(ViewPackageGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: PackageGroupViewHolder, position: Int) {
        val mPackageGroupInfo = mPackageGroupInfo[position]
        holder.txtTitle.text = mPackageGroupInfo.title

        holder.cvBanner.visibility = View.GONE

        // The title shows only when both the title and the group's package list are non-empty, so
        // a titled group with no packages shows no title.
        if (mPackageGroupInfo.title.isNotEmpty() && mPackageGroupInfo.serviceGroupData.isNotEmpty()) {
            holder.txtTitle.visibility = View.VISIBLE
        } else {
            holder.txtTitle.visibility = View.GONE
        }

        loadImage(mPackageGroupInfo.mediaUrl, 0, holder.imgBanner)

        // Spacing is reapplied on each bind with one column and 16dp converted to pixels. The !!
        // throws if the adapter was built with a null context.
        setGridManagerSpacing(context, holder.rvPackageList, 1,
                dpToPixel(context!!, 16f),
                false
        )

        holder.rvPackageList.visibility = if (mPackageGroupInfo.serviceGroupData.isNotEmpty()) View.VISIBLE else View.GONE
        // A new nested adapter is created on each bind, so a recycled row always shows the current
        // group's packages.
        holder.rvPackageList.adapter = PremiumPackageAdapter(context, mPackageGroupInfo.serviceGroupData)
    }

    override fun getItemCount(): Int {
        return mPackageGroupInfo.size
    }
}
