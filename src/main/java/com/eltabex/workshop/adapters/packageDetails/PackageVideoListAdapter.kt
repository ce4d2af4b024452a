/*
 * Lists a package's videos as rows with a title and a thumbnail, and opens the video when a row is
 * tapped. onBindViewHolder fills each row from the item at its position and sets a click listener
 * that checks videoType. One case hands videoLink to the system as an ACTION_VIEW intent. The
 * other starts VideoViewActivity with the link passed as an extra. Both paths start their activity
 * through the context given at construction.
 */
package com.eltabex.workshop.adapters.packageDetails

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.activities.VideoViewActivity
import com.eltabex.workshop.databinding.ViewVideoBinding
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.models.packageDetails.ServiceGroupVideoInfo

import java.util.ArrayList

class PackageVideoListAdapter(
    private val context: Context?,
    private val mServiceGroupVideoInfo: ArrayList<ServiceGroupVideoInfo>
) : RecyclerView.Adapter<PropertyImageListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PropertyImageListViewHolder {
        val itemViewBinding = ViewVideoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return PropertyImageListViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: PropertyImageListViewHolder, position: Int) {
        val packageVideoInfo = mServiceGroupVideoInfo[position]

        holder.txtTitle.text = packageVideoInfo.title
        loadImage(packageVideoInfo.mediaUrl, 0, holder.imgThumb)

        // The listener is set on every bind, replacing any earlier one on a recycled row, and it
        // captures the item bound at this position.
        holder.llVideo.setOnClickListener {
            // Type "1" opens the link externally, anything else plays in the app
            when (packageVideoInfo.videoType) {
                "1" -> {
                    val redirectIntent = Intent(Intent.ACTION_VIEW)
                    redirectIntent.data = Uri.parse(packageVideoInfo.videoLink)
                    context!!.startActivity(redirectIntent)
                }
                else -> {
                    context!!.startActivity(Intent(
                        context, VideoViewActivity::class.java
                    ).putExtra("CON_VIDEO_LINK", packageVideoInfo.videoLink))
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mServiceGroupVideoInfo.size
    }
}
