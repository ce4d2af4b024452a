/*
 * Shows a list of dashboard entries as tappable tiles, each with a picture and an optional
 * caption. onCreateViewHolder inflates the tile layout into a CustomServiceViewHolder.
 * onBindViewHolder fills that holder from the entry at the given position and sends taps to the
 * shared CallbackHomeSection. getItemCount limits which positions RecyclerView asks for.
 */
package com.eltabex.workshop.adapters.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltabex.workshop.databinding.ViewCustomServiceBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.interfaces.CallbackHomeSection
import com.eltabex.workshop.models.dashboard.DashboardDetailsInfo

class CustomServiceAdapter(
    private val context: Context?, private val mCustomServiceList: ArrayList<DashboardDetailsInfo>,
    private var mCallbackHomeSection: CallbackHomeSection
) : RecyclerView.Adapter<CustomServiceViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomServiceViewHolder {
        val inflater: ViewCustomServiceBinding =
            ViewCustomServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomServiceViewHolder(inflater)
    }

    override fun onBindViewHolder(holder: CustomServiceViewHolder, position: Int) {

        val info = mCustomServiceList[position]
        holder.txtServiceName.text = info.title
        // A blank title hides the caption so the tile shows only its image. Both branches run on
        // every bind, so a reused holder does not keep an earlier row's visibility.
        holder.txtServiceName.visibility =
            if (info.title.length > 0) View.VISIBLE else View.GONE
        loadImage(info.mediaUrl, 0, holder.imgService)


        // The listener is replaced on each bind and captures this bind's entry, so a recycled tile
        // reports the item it now shows. The click effect plays before the callback runs.
        holder.llCustomServices.setOnClickListener {
            clickEffect(context)
            mCallbackHomeSection.onClick(info)
        }
    }

    override fun getItemCount(): Int {
        return mCustomServiceList.size
    }
}
