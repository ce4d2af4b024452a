/*
 * Full-screen dialog that shows a list of images in a horizontal pager, with a tab indicator and
 * an "n/total" label, and opens at a given page. Tapping share loads every image through Coil.
 * Each bitmap is written into a folder named after the app under the app's private files
 * directory, or a file already there is reused, and the file is stored on its list entry. Every
 * load outcome bumps a shared counter in shareWithMore, and when the counter equals the list size,
 * FileProvider URIs are handed to the share helper. A round number taken on each tap makes
 * callbacks from an earlier tap return early.
 */
package com.eltabex.workshop.fragmentDialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.viewpager2.widget.ViewPager2
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target
import com.google.android.material.tabs.TabLayoutMediator
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.SupportDialogFragment
import com.eltabex.workshop.adapters.ImagePreviewListAdapter
import com.eltabex.workshop.databinding.FragmentImagePreviewBinding
import com.eltabex.workshop.helper.Communicate
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.models.ImageListInfo
import java.io.File
import java.io.FileOutputStream

/**
 * openPosition is a 0-based page index. The share flow writes each entry's imageFile, so the
 * caller's list objects are changed.
 */
class ImagePreviewFragmentDialog(private val mImageListInfo: ArrayList<ImageListInfo>, private val openPosition: Int) : SupportDialogFragment(), View.OnClickListener {

    private lateinit var binding: FragmentImagePreviewBinding
    private lateinit var mContext: Context
    /**
     * Counts images written, found on disk or failed; sharing starts only when this reaches the list size.
     */
    private var imageLoadedToCache = 0
    /**
     * Incremented on every share tap. Each request captures the current value, so results from a
     * superseded tap are dropped instead of counting toward the new round.
     */
    private var shareRound = 0

    /**
     * Every click plays the click effect, but only the share icon starts work.
     */
    override fun onClick(view: View?) {
        clickEffect(mContext)
        when (view) {
            binding.imgShare -> {
                getImageUri()
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Applied on every start, so the animation style is set again whenever the dialog
            // becomes visible.
            dialog!!.window!!.run {
                setWindowAnimations(R.style.DialogAnimation)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Requires the host context to be a SupportActivity; the cast throws otherwise.
        mContext = requireContext() as SupportActivity
        binding = FragmentImagePreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.adapter = ImagePreviewListAdapter(mContext, mImageListInfo)
        // The configure lambda sets no text or icon, so the tabs act only as a position indicator
        // for the pager.
        TabLayoutMediator(binding.tlIndicator, binding.viewPager) { _, _ ->
        }.attach()
        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            dismiss()
        }
        binding.viewPager.registerOnPageChangeCallback(mViewPagerChangeListener)
        binding.imgShare.setOnClickListener(this)
        // Scrolls smoothly to openPosition after a 100 ms delay. The label below is set directly
        // so it already shows, for example, "3/5" for openPosition 2 of 5 images.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.viewPager.setCurrentItem(openPosition, true)
        }, 100)
        binding.txtImagePosition.text = "${openPosition + 1}/${mImageListInfo.size}"
    }

    private fun getImageUri() {
        // The counter must be reset and the round advanced before anything is enqueued, or late
        // callbacks could push the counter past the list size.
        imageLoadedToCache = 0
        shareRound++
        val round = shareRound
        try {
            for (i in mImageListInfo.indices) {
                // A new loader is built for each image. The requests run asynchronously, so
                // onSuccess and onError can arrive in any order.
                ImageLoader(mContext).enqueue(
                    ImageRequest.Builder(mContext)
                        .data(mImageListInfo[i].image)
                        .target(object : Target {
                            override fun onStart(placeholder: Drawable?) {
                            }

                            override fun onSuccess(result: Drawable) {
                                if (round != shareRound) return
                                val bitmap = (result as BitmapDrawable).bitmap
                                if (bitmap != null) {
                                    val dir = File(mContext.filesDir, mContext.getString(R.string.app_name))
                                    if (!dir.exists()) {
                                        dir.mkdirs()
                                    }
                                    // An empty imageName falls back to the last path segment of
                                    // the image URL, e.g. ".../a/b.png" becomes "b.png".
                                    var imageName = mImageListInfo[i].imageName.ifEmpty { mImageListInfo[i].image.substringAfterLast("/") }
                                    var bitmapImageType: String
                                    try {
                                        // With no dot, lastIndexOf returns -1 and substring(-1)
                                        // throws, so the catch appends ".jpeg": "photo" becomes
                                        // "photo.jpeg".
                                        bitmapImageType = imageName.substring(imageName.lastIndexOf("."))
                                    } catch (e: Exception) {
                                        bitmapImageType = ".jpeg"
                                        imageName += ".jpeg"
                                    }
                                    val photo = File(dir, imageName)
                                    // A file with the same name is reused without re-encoding, so
                                    // two entries with one name share the first file written.
                                    if (photo.exists()) {
                                        mImageListInfo[i].imageFile = photo
                                        shareWithMore()
                                    } else {
                                        val fos = FileOutputStream(photo)
                                        when {
                                            // Only a case-insensitive ".png" suffix is encoded as
                                            // PNG. Every other suffix is written as JPEG at
                                            // quality 70 while keeping its name.
                                            bitmapImageType.equals(".png", true) -> {
                                                bitmap.compress(Bitmap.CompressFormat.PNG, 70, fos)
                                            }
                                            else -> {
                                                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos)
                                            }
                                        }
                                        fos.close()
                                        mImageListInfo[i].imageFile = photo
                                        shareWithMore()
                                    }
                                }
                            }

                            // A failed load still counts, so the share starts with the images
                            // that are available.
                            override fun onError(error: Drawable?) {
                                if (round != shareRound) return
                                shareWithMore()
                            }
                        })
                        .build()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The equality check fires at most once per round. An entry's imageFile can still hold a file
     * from an earlier round, so a failed load in this round may still be shared.
     */
    private fun shareWithMore() {
        imageLoadedToCache++
        if (imageLoadedToCache == mImageListInfo.size) {
            val uriArray = arrayListOf<Uri>()
            for (i in mImageListInfo.indices) {
                mImageListInfo[i].imageFile?.let {
                    uriArray.add(
                        FileProvider.getUriForFile(
                            mContext, mContext.packageName + ".fileprovider", it
                        )
                    )
                }
            }
            Communicate(mContext as SupportActivity, "", "", true).withMoreOptions(binding.imgShare, "", "", uriArray, null)
        }
    }

    // Keeps the position label in sync with the visible page
    private val mViewPagerChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            // The ViewPager position is 0-based and the label is 1-based, so page 0 of 4 shows
            // "1/4".
            binding.txtImagePosition.text = "${position + 1}/${mImageListInfo.size}"
        }

        override fun onPageScrollStateChanged(state: Int) {

        }
    }
}
