/*
 * Shows each media item as a banner that is either an image or a playing video, chosen by the file
 * extension in its URL. onBindViewHolder asks the private extension helper whether the URL names a
 * video. It then shows the matching view and hides the other. An image is loaded directly. A video
 * gets a URI, its own MediaController built from the stored context, and is started at once.
 */
package com.eltabex.workshop.adapters.packageDetails

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController

import androidx.recyclerview.widget.RecyclerView

import com.eltabex.workshop.databinding.ViewServiceSliderBannerBinding
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.models.packageDetails.ServiceGroupMediaListInfo

import java.util.ArrayList

class ServiceSliderBannerAdapter(
    private val context: Context,
    private val mServiceGroupMediaListInfo: ArrayList<ServiceGroupMediaListInfo>
) : RecyclerView.Adapter<ServiceSliderBannerViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ServiceSliderBannerViewHolder {
        val binding = ViewServiceSliderBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ServiceSliderBannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServiceSliderBannerViewHolder, position: Int) {
        val serviceGroupListInfo = mServiceGroupMediaListInfo[position]

        val (extension, isVideo) = serviceGroupListInfo.mediaUrl.getFileExtensionAndIsVideo()

        // Each branch sets both views' visibility, so a recycled holder does not keep the other
        // kind of media showing.
        if (!isVideo) {
            holder.imgBanner.visibility = View.VISIBLE
            holder.videoView.visibility = View.GONE
            loadImage(serviceGroupListInfo.mediaUrl, 0, holder.imgBanner)
        } else {
            holder.imgBanner.visibility = View.GONE
            holder.videoView.visibility = View.VISIBLE
            val videoUri: Uri = Uri.parse(serviceGroupListInfo.mediaUrl)
            holder.videoView.setVideoURI(videoUri)
            // Attach media controller to the VideoView
            val mediaController = MediaController(context)
            mediaController.setAnchorView(holder.videoView)
            mediaController.setMediaPlayer(holder.videoView)
            holder.videoView.setMediaController(mediaController)

            // Start video playback
            holder.videoView.start()
        }
    }

    /**
     * Only the last path segment is checked, so a query string does not change the result.
     * "media/clip.mp4" gives "mp4" and counts as a video. A segment with no dot gives "" and a URL
     * with no path gives null, and both count as images. The comparison is case-sensitive, so
     * "MP4" is treated as an image.
     */
    private fun String.getFileExtensionAndIsVideo(): Pair<String?, Boolean> {
        val extension =
            Uri.parse(this).lastPathSegment?.substringAfterLast(".", "")

        val isVideo = extension == "mp4"
                || extension == "webm"
                || extension == "avi"
                || extension == "m4v"
                || extension == "mpg"

        return Pair(extension, isVideo)
    }

    override fun getItemCount(): Int {
        return mServiceGroupMediaListInfo.size
    }
}
