/*
 * Shows the wallet and referral screen. One network call fills the referral card, share text,
 * wallet balance, how-it-works steps and an expandable FAQ list, and pull-to-refresh repeats that
 * call. Clicks share the text, open the transaction list, apply a friend's code, or download the
 * referral image and send it with the text. Applying a code calls the server and then reloads the
 * details so the form shows the new state. The image path goes from a Glide bitmap load to a file
 * in internal storage, then to a FileProvider content URI inside a send intent.
 */
package com.eltabex.workshop.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.SupportFragment
import com.eltabex.workshop.activities.WalletTransactionListActivity
import com.eltabex.workshop.adapters.dashboard.FAQsAdapter
import com.eltabex.workshop.adapters.wallet.ReferralHowItWorksAdapter
import com.eltabex.workshop.databinding.FragmentWalletBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.currencyFormat
import com.eltabex.workshop.helper.dpToPixel
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.isAppInstalled
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.helper.setGridManagerSpacing
import com.eltabex.workshop.helper.shakeAnimation
import com.eltabex.workshop.interfaces.CallbackFAQs
import com.eltabex.workshop.models.dashboard.FaqsListInfo
import com.eltabex.workshop.models.wallet.ReferDetailsInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

import java.io.File
import java.io.FileOutputStream

class WalletFragment : SupportFragment(), View.OnClickListener {
    private lateinit var binding: FragmentWalletBinding
    /**
     * Set in onCreateView. The !! uses below assume the view was created first.
     */
    private var mContext: Context? = null
    /**
     * This is the same list instance that is handed to FAQsAdapter, so flipping expanded here
     * changes what the adapter draws. Each successful load replaces it.
     */
    private var mDashboardFaqsListInfo: ArrayList<FaqsListInfo> = arrayListOf()
    /**
     * Replaced by each successful load. The image share reads mediaUrl and mediaName from it, so
     * sharing before any load uses the defaults of ReferDetailsInfo().
     */
    private var mReferDetailsInfo = ReferDetailsInfo()
    /**
     * Share text with its placeholders filled in. It stays empty until the first successful load,
     * so an earlier share sends empty text.
     */
    private var mShareDescription = ""
    private var imageLoadedToCache = 0

    /**
     * Flips the expanded flag of the tapped row and redraws only that row. The position indexes
     * this fragment's list, so it must come from the adapter built over the same list.
     */
    private val mCallbackFAQs = object : CallbackFAQs {
        override fun onClick(faqsListInfo: FaqsListInfo, position: Int) {
            mDashboardFaqsListInfo[position].expanded = !mDashboardFaqsListInfo[position].expanded
            binding.rvFAQs.adapter?.notifyItemChanged(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWalletBinding.inflate(inflater, container, false)
        mContext = requireContext()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loader.list.visibility = View.VISIBLE

        // Both lists use a single-column grid: the FAQs with 8 dp gaps and the steps with none.
        mContext.setGridManagerSpacing(
            binding.rvFAQs, 1,
            mContext!!.dpToPixel(8f), false
        )
        mContext.setGridManagerSpacing(
            binding.rvHowItWorks, 1,
            mContext!!.dpToPixel(0f), false
        )
        apiGetReferralDetails()

        // Pull-to-refresh reruns the same load, and its callbacks turn the spinner off.
        binding.swipeRefreshLayout.setOnRefreshListener {
            apiGetReferralDetails()
        }
        binding.llShareReferralCode.setOnClickListener(this)
        binding.llShareViaWhatsapp.setOnClickListener(this)
        binding.txtApply.setOnClickListener(this)
        binding.llWallet.setOnClickListener(this)
    }

    private fun apiGetReferralDetails() {
        // The referral content stays hidden until a response arrives.
        binding.swipeRefreshLayout.isRefreshing = true
        binding.loader.list.visibility = View.VISIBLE
        binding.llReferDetail.visibility = View.GONE

        RetrofitBuilder.getInstance().getRetrofit(mContext).requestToGetReferralDetails().enqueue(
            object : RetrofitCallback<ReferDetailsInfo>(mContext!!) {
                override fun onSuccess(body: ReferDetailsInfo) {
                    // Success and failure both stop the spinner and hide the loader, so neither
                    // path leaves the screen stuck loading.
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                    binding.llReferDetail.visibility = View.VISIBLE

                    mReferDetailsInfo = body
                    // The adapter built below gets this same new list, which keeps the click
                    // callback and the adapter on one instance.
                    mDashboardFaqsListInfo = body.faqs

                    // Sections with no items are hidden rather than shown empty.
                    binding.llHowItWorks.visibility = if (body.howItWorks.isEmpty()) View.GONE else View.VISIBLE
                    binding.cvFaqs.visibility = if (body.faqs.isEmpty()) View.GONE else View.VISIBLE

                    loadImage(body.mediaUrl, 0, binding.imgRefferal)
                    binding.txtTitle.text = body.referralTitle
                    binding.txtDescription.text = body.referralDescription
                    binding.txtReferCode.text = body.referralCode

                    // Fill the app name and store link placeholders of the share text
                    mShareDescription = body.shareDescription
                        .replace("#APP_NAME#", mContext!!.getString(R.string.app_name), false)
                        .replace(
                            "#APP_LINK#",
                            "https://play.google.com/store/apps/details?id=com.bykmo",
                            false
                        )

                    // Inserts the app name into the title format string.
                    binding.txtTitleAppMoney.text = mContext!!.getString(
                        R.string.app_name_money, mContext!!.getString(
                            R.string.app_name
                        )
                    )

                    binding.txtWalletBalance.text = mContext!!.currencyFormat(body.walletBalance)

                    // When referEarnStatus is exactly "1", the field is locked showing
                    // friendReferCode and the apply button is hidden. Any other value, including
                    // empty, leaves the field editable.
                    if (body.referEarnStatus == "1") {
                        binding.etReferralCode.isEnabled = false
                        binding.etReferralCode.setText(body.friendReferCode)
                        binding.txtApply.visibility = View.GONE
                    } else {
                        binding.etReferralCode.isEnabled = true
                        binding.txtApply.visibility = View.VISIBLE
                    }

                    binding.rvHowItWorks.adapter = ReferralHowItWorksAdapter(body.howItWorks)
                    binding.rvFAQs.adapter =
                        FAQsAdapter(mContext, mDashboardFaqsListInfo, mCallbackFAQs)
                }

                // On failure the detail section is still shown, holding values from the last
                // success or the initial empty state, and the message appears in a dialog.
                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    binding.loader.list.visibility = View.GONE
                    binding.llReferDetail.visibility = View.VISIBLE
                    errorDialog(mContext!!, message)
                }
            }
        )
    }

    /**
     * Views are matched by identity against the bound views. A click on any other view gets only
     * the click effect.
     */
    override fun onClick(v: View?) {
        mContext.clickEffect()
        when (v) {
            binding.llShareReferralCode -> {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, mShareDescription)
                    type = "text/plain"
                }
                // The chooser lets the user pick any app that accepts plain text.
                val shareIntent =
                    Intent.createChooser(sendIntent, resources.getText(R.string.send_to))
                startActivity(shareIntent)
            }
            binding.llShareViaWhatsapp -> {
                getImageUri()
            }
            binding.txtApply -> {
                // A blank or whitespace-only code shakes the input and sends nothing. Otherwise
                // the trimmed code is submitted.
                if (binding.etReferralCode.text.toString().trim().isEmpty()) {
                    shakeAnimation(mContext, binding.llReferralCode)
                } else {
                    apiRequestToApplyReferCode()
                }
            }
            binding.llWallet -> {
                startActivity(Intent(mContext!!, WalletTransactionListActivity::class.java))
            }
        }
    }

    /**
     * Only the refresh spinner marks progress here. The loader and detail section are left as they
     * are.
     */
    private fun apiRequestToApplyReferCode() {
        binding.swipeRefreshLayout.isRefreshing = true

        RetrofitBuilder.getInstance().getRetrofit(mContext)
            .requestToApplyReferCode(binding.etReferralCode.text.toString().trim())
            .enqueue(object : RetrofitCallback<ReferDetailsInfo>(mContext!!) {
                override fun onSuccess(body: ReferDetailsInfo) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    Toast.makeText(
                        mContext, mContext!!.getString(R.string.referral_code_applied_successfully),
                        Toast.LENGTH_LONG
                    ).show()
                    // Reloading fetches referEarnStatus again, which locks the field and hides the
                    // apply button if the server now returns "1".
                    apiGetReferralDetails()
                }

                override fun onFail(message: String, responseCode: Int) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // On failure the entered code stays in the field for another attempt.
                    errorDialog(mContext!!, message)
                }
            })
    }

    /**
     * Loads the referral image as a bitmap, saves it in a folder named after the app inside
     * filesDir, then passes the file on to be shared.
     */
    private fun getImageUri() {
        imageLoadedToCache = 0
        try {
            Glide.with(this).asBitmap().load(mReferDetailsInfo.mediaUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val mCacheFile = File(
                            mContext!!.filesDir,
                            mContext!!.getString(R.string.app_name)
                        )
                        if (!mCacheFile.exists()) {
                            mCacheFile.mkdirs()
                        }

                        // Only the last path segment of mediaName is used. For "img/promo.png" the
                        // extension becomes ".png". For "banner", lastIndexOf returns -1,
                        // substring(-1) throws, and the name becomes "banner.jpeg" while extension
                        // stays ".jpeg".
                        var mediaName = File(mReferDetailsInfo.mediaName).name
                        var extension = ".jpeg"
                        try {
                            extension = mediaName.substring(
                                mediaName.lastIndexOf(
                                    "."
                                )
                            )
                        } catch (e: Exception) {
                            // No extension in the media name, save it as JPEG
                            mediaName = File(mReferDetailsInfo.mediaName).name + ".jpeg"
                        }
                        val outFile = File(mCacheFile, mediaName)
                        // Stops without sharing when the name does not resolve to a direct child
                        // of the folder. A name of ".." resolves to filesDir's parent, so it stops
                        // here.
                        if (outFile.canonicalFile.parentFile != mCacheFile.canonicalFile) {
                            return
                        }
                        // Files are keyed only by name, so an existing file is shared as it is,
                        // without writing the new bitmap.
                        if (outFile.exists()) {
                            mReferDetailsInfo.imageFile = outFile
                            shareWithWhatsapp(outFile)
                        } else {
                            val fOut = FileOutputStream(outFile)
                            // Only a ".png" extension, in any letter case, gets PNG bytes. Every
                            // other extension gets JPEG at quality 70, and PNG ignores that
                            // quality setting.
                            if (extension.equals(".png", true))
                                resource.compress(Bitmap.CompressFormat.PNG, 70, fOut)
                            else
                                resource.compress(Bitmap.CompressFormat.JPEG, 70, fOut)
                            fOut.close()
                            mReferDetailsInfo.imageFile = outFile
                            shareWithWhatsapp(outFile)
                        }
                    }

                    // Nothing from the bitmap is kept after saving, so there is nothing to release
                    // here.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun shareWithWhatsapp(outFile: File) {
        var uri = outFile.toString()
        uri = uri.replace("file://", "", false)
        val file = File(uri)
        // The authority must match a FileProvider declared for this package whose paths cover the
        // folder. Otherwise getUriForFile throws IllegalArgumentException.
        val contentUri = FileProvider.getUriForFile(
            mContext!!,
            mContext!!.packageName + ".fileprovider", file
        )

        // The install checks below cast the context to SupportActivity, so the host activity must
        // be one or the cast throws ClassCastException.
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, mShareDescription)
        share.putExtra(Intent.EXTRA_STREAM, contentUri)
        // The MIME type is image/jpeg even when a PNG was written.
        share.type = "image/jpeg"
        // Prefer WhatsApp, then WhatsApp Business
        if ((mContext as SupportActivity).isAppInstalled("com.whatsapp")) {
            share.setPackage("com.whatsapp")
        } else if ((mContext as SupportActivity).isAppInstalled("com.whatsapp.w4b")) {
            share.setPackage("com.whatsapp.w4b")
        }
        // When neither package is installed, no package is set and the system picks the receiving
        // app.
        startActivity(share)
    }
}
