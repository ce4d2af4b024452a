/*
 * Plays the video at the URI passed in the CON_VIDEO_LINK extra inside a VideoView with standard
 * media controls. The back image closes the screen.
 */
package com.eltabex.workshop.activities

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController

import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.databinding.ActivityVideoViewBinding
import com.eltabex.workshop.helper.clickEffect

class VideoViewActivity : SupportActivity(), View.OnClickListener {
    private lateinit var mContext: Context
    private var mVideoLink = ""
    private lateinit var binding: ActivityVideoViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this

        // The extra is required; starting this screen without it throws here.
        mVideoLink = intent.getStringExtra("CON_VIDEO_LINK")!!

        playVideo()

        binding.imgBack.setOnClickListener(this)
    }

    private fun playVideo() {
        // Any setup error is only printed, so the screen stays open with no video and no message.
        try {
            val uri = Uri.parse(mVideoLink)
            binding.videoView.setVideoURI(uri)
            val mediaController = MediaController(mContext)
            // Anchoring to the VideoView places the controls over the video, and setMediaPlayer
            // lets them drive its playback.
            mediaController.setAnchorView(binding.videoView)
            mediaController.setMediaPlayer(binding.videoView)
            binding.videoView.setMediaController(mediaController)
            binding.videoView.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        clickEffect(mContext)
        when (v) {
            binding.imgBack -> {
                onBackPressed()
            }
        }
    }
}
