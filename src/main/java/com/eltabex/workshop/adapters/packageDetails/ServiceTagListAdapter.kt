/*
 * Lists service tags in a RecyclerView, one row per entry of the list passed in, with each row
 * coloured from the entry's colour string. onCreateViewHolder inflates a tag row and
 * onBindViewHolder fills it by position. getItemCount returns the list size, which bounds every
 * position the RecyclerView asks to bind.
 */
package com.eltabex.workshop.adapters.packageDetails

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewServiceTagBinding
import com.eltabex.workshop.models.packageDetails.ServiceGroupTagListInfo

import java.util.ArrayList

class ServiceTagListAdapter(
    private val mContext: Context?,
    private val mWorkOrderTagListInfo: ArrayList<ServiceGroupTagListInfo>
) : RecyclerView.Adapter<ServiceTagListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceTagListViewHolder {
        return ServiceTagListViewHolder(
            ViewServiceTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Shows the tag title in its colour, on a faint tint of the same colour.
     */
    override fun onBindViewHolder(holder: ServiceTagListViewHolder, position: Int) {
        val mWorkOrderTagListInfo = mWorkOrderTagListInfo[position]
        holder.txtTagName.text = mWorkOrderTagListInfo.title
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot read,
        // which fails the bind. Alpha 20 of 255 leaves the tint about 8% opaque: "#FF5722" becomes
        // 0x14FF5722, while the text colour set below keeps full strength.
        holder.llTag.backgroundTintList =
            ColorStateList.valueOf(
                ColorUtils.setAlphaComponent(
                    Color.parseColor(mWorkOrderTagListInfo.color),
                    20
                )
            )
        holder.txtTagName.setTextColor(Color.parseColor(mWorkOrderTagListInfo.color))
    }

    override fun getItemCount(): Int = mWorkOrderTagListInfo.size

}
