/*
 * Binds each package group to a section with a title, a banner card shown only when a media URL
 * exists, and a nested list filled by a new PackageAdapter built from the group's
 * serviceGroupData. The outer callback is passed down unchanged, so package clicks from every
 * group reach the same listener, with positions counted within their own group.
 */
package com.eltabex.workshop.adapters.packageSection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewPackageGroupBinding
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.interfaces.CallbackPackageList
import com.eltabex.workshop.models.packageSection.PackageGroupInfo

class PackageGroupAdapter(
    private val context: Context?,
    private val mPackageGroupInfo: ArrayList<PackageGroupInfo>,
    private val scrollToPosition: Int,
    private val mCallbackPackageList: CallbackPackageList
) : RecyclerView.Adapter<PackageGroupViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageGroupViewHolder {
        val rootView = ViewPackageGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PackageGroupViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: PackageGroupViewHolder, position: Int) {
        val item = mPackageGroupInfo[position]
        holder.txtTitle.text=item.title
        //banner
        holder.cvBanner.visibility = if(item.mediaUrl.isNotEmpty()) View.VISIBLE else View.GONE
        item.mediaUrl.loadImage(0, holder.imgBanner)

        //servicelist group
        context.setGridManagerSpacing(holder.rvPackageList, 1, dpToPixel(context!!, 16f), false)
        holder.rvPackageList.visibility = if (item.serviceGroupData.isEmpty()) View.GONE else View.VISIBLE
        holder.rvPackageList.adapter = PackageAdapter(context,item.serviceGroupData,mCallbackPackageList)

    }

    override fun getItemCount() = mPackageGroupInfo.size

}
