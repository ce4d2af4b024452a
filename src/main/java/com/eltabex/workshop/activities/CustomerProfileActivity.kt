/*
 * Lets a customer edit their name, email and additional phone and change their profile photo,
 * filling the fields from stored preferences. A photo comes from the camera or the system picker
 * and is turned into a File. It then passes through PaintImage and Luban compression and is
 * uploaded to a bucket, and the returned link is registered as the profile photo and cached
 * locally. Saving details needs non-empty first and last names. On success the server's values
 * overwrite the preferences, and the intent's extras decide whether to route onward or finish with
 * RESULT_OK. The swipe refresh spinner is the only busy indicator for every network step.
 */
package com.eltabex.workshop.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.databinding.ActivityCustomerProfileBinding
import com.eltabex.workshop.fragmentDialog.CallbackPhoto
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.getPopupMenu
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.helper.savePref
import com.eltabex.workshop.helper.shakeAnimation
import com.eltabex.workshop.helper.startActivityAsPerCondition
import com.eltabex.workshop.helper.uriToFile
import com.eltabex.workshop.helperReuse.PaintImage
import com.eltabex.workshop.helperReuse.UploadImage
import com.eltabex.workshop.interfaces.CallbackPaintImage
import com.eltabex.workshop.models.LoginInfo
import com.eltabex.workshop.models.UploadImageInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback
import java.io.File
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class CustomerProfileActivity : SupportActivity(), View.OnClickListener,
    Toolbar.OnMenuItemClickListener {
    /**
     * Inflated in onCreate before any listener is attached, so every callback can read it.
     */
    lateinit var binding: ActivityCustomerProfileBinding
    /**
     * Set to this in onCreate; most methods dereference it with !!, so they rely on onCreate
     * having run first.
     */
    var mContext: Context? = null
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. A null uri (picker dismissed) or a failed file
     * conversion ends silently with nothing uploaded.
     */
    private val imgPicker =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let {
                mContext?.let { context ->
                    val file = uriToFile(context, it)
                    if (file != null) {
                        getPaintedImage(file)
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCustomerProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this@CustomerProfileActivity

        binding.toolbar.setNavigationOnClickListener {
            clickEffect(mContext)
            onBackPressed()
        }

        // The phone number is shown here but is not among the values apiSaveCustomerProfile sends.
        binding.etPhoneNumber.setText(getPref(mContext!!, "SP_CUSTOMER_PHONE"))
        binding.etCustomerFirstName.setText(getPref(mContext!!, "SP_CUSTOMER_FIRST_NAME"))
        binding.etCustomerLastName.setText(getPref(mContext!!, "SP_CUSTOMER_LAST_NAME"))
        binding.etEmailAddress.setText(getPref(mContext!!, "SP_CUSTOMER_EMAIL"))
        binding.etAdditionalPhoneNumber.setText(getPref(mContext!!, "SP_CUSTOMER_ADDITIONAL_PHONE"))
        loadImage(getPref(mContext!!, "SP_CUSTOMER_PHOTO"), R.drawable.thumb_add_new_photo, binding.imgProfile)

        binding.toolbar.title = getString(R.string.my_profile)
        binding.toolbar.setOnMenuItemClickListener(this)

        binding.imgProfile.setOnClickListener(this)
        binding.llSaveDetails.setOnClickListener(this)
    }

    /**
     * Camera and gallery paths both end here; the cast holds because mContext is this activity.
     * Upload starts only once the painted copy is saved, always into the "customer" folder.
     */
    fun getPaintedImage(file: File) {
        PaintImage().getPaintImageFile(
            mContext as SupportActivity,
            file,
            object : CallbackPaintImage {
                override fun onSaved(paintedFile: File) {
                    requestToUploadProfileImageBucket(paintedFile, "customer")
                }
            })
    }

    override fun onClick(v: View?) {
        clickEffect(mContext)
        // Checks run in order, so with both names empty only the first-name field shakes; email
        // and additional phone are sent without any check.
        if (v == binding.llSaveDetails) {
            if (binding.etCustomerFirstName.text.toString().isEmpty()) {
                shakeAnimation(mContext!!, binding.tilFirstName)
            } else if (binding.etCustomerLastName.text.toString().isEmpty()) {
                shakeAnimation(mContext!!, binding.tilLastName)
            } else {
                apiSaveCustomerProfile()
            }
        } else if (v == binding.imgProfile) {
            selectImageUsingCameraAndGallery(binding.imgProfile)
        }

    }

    /**
     * The popup offers the camera or the gallery; both lead to getPaintedImage with a File.
     */
    private fun selectImageUsingCameraAndGallery(view: View) {
        val popupMenu = getPopupMenu(mContext!!, view)
        popupMenu.menuInflater.inflate(R.menu.menu_attach_photo, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            clickEffect(mContext)
            when (item.itemId) {
                R.id.menu_camera -> {
                    UploadImage().capturePhoto(
                        mContext as SupportActivity,
                        object : CallbackPhoto {
                            override fun onSaved(uri: Uri?) {
                                mContext?.let {
                                    val file = uriToFile(it, uri!!)
                                    file?.let {
                                        getPaintedImage(it)
                                    }
                                }
                            }
                        })
                }

                R.id.menu_gallery -> {
                    imgPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }
            }
            // Returning true marks every item click as handled, including ids neither branch
            // matches.
            true
        }
        popupMenu.show()
    }

    /**
     * Sends first name, last name, email and additional phone as typed; the spinner stays on until
     * one of the two callbacks clears it.
     */
    private fun apiSaveCustomerProfile() {
        binding.swipeRefreshLayout.isRefreshing = true
        val call: Call<LoginInfo> = RetrofitBuilder.getInstance().getRetrofit(mContext!!)
            .requestToSaveCustomerDetails(
                binding.etCustomerFirstName.text.toString(),
                binding.etCustomerLastName.text.toString(),
                binding.etEmailAddress.text.toString(),
                binding.etAdditionalPhoneNumber.text.toString()
            )
        call.enqueue(object : RetrofitCallback<LoginInfo>(mContext!!) {
            override fun onSuccess(body: LoginInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                // The preferences take the server's returned values, not the text fields, so any
                // server-side normalisation is what the next onCreate shows.
                savePref(this@CustomerProfileActivity, "SP_CUSTOMER_FIRST_NAME", body.firstName)
                savePref(this@CustomerProfileActivity, "SP_CUSTOMER_LAST_NAME", body.lastName)
                savePref(this@CustomerProfileActivity, "SP_CUSTOMER_EMAIL", body.email)
                savePref(
                    this@CustomerProfileActivity,
                    "SP_CUSTOMER_ADDITIONAL_PHONE",
                    body.phoneAlt
                )

                // Extras are checked in this order. SP_OFFLINE_CART also marks the user logged in
                // before routing, SP_SETUP_BASIC_DETAILS routes without touching login status, and
                // otherwise the screen closes with RESULT_OK.
                if (intent.hasExtra("SP_OFFLINE_CART")) {
                    savePref(this@CustomerProfileActivity, "SP_LOGIN_STATUS", "SP_TRUE")
                    startActivityAsPerCondition(this@CustomerProfileActivity)
                } else if (intent.hasExtra("SP_SETUP_BASIC_DETAILS")) {
                    startActivityAsPerCondition(this@CustomerProfileActivity)
                } else {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                errorDialog(mContext!!, message)
            }
        })
    }

    /**
     * Steps run in this order: compress, upload the file to the bucket, then register the returned
     * link as the profile photo. The spinner is switched on here and is turned off by a
     * compression error or the bucket upload's callbacks.
     */
    private fun requestToUploadProfileImageBucket(file: File, folder: String) {
        binding.swipeRefreshLayout.isRefreshing = true
        // Compressed output goes to the app-specific external files directory, so it needs no
        // storage permission.
        Luban.with(mContext)
            .load(file)
            .setTargetDir(mContext!!.getExternalFilesDir(null)!!.absolutePath)
            // GIFs and empty paths are left uncompressed
            .filter(CompressionPredicate { path: String? ->
                !(TextUtils.isEmpty(
                    path
                ) || path!!.lowercase(Locale.getDefault()).endsWith(".gif"))
            })
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                // This file is Luban's output, or the input unchanged when the filter skips it; it
                // shadows the outer parameter.
                override fun onSuccess(file: File) {
                    val requestFile: RequestBody =
                        file.asRequestBody(
                            "multipart/form-data".toMediaType()
                        )
                    // The part name "file" and the plain-text folder body form the multipart
                    // request that uploadProfilePhotoBucket expects.
                    val image: MultipartBody.Part =
                        MultipartBody.Part.createFormData("file", file.name, requestFile)
                    val fileName: RequestBody =
                        folder.toRequestBody("text/plain".toMediaType())
                    val serverCall: Call<UploadImageInfo> =
                        RetrofitBuilder.getInstance().getRetrofit(mContext)
                            .uploadProfilePhotoBucket(fileName, image)
                    serverCall.enqueue(object : RetrofitCallback<UploadImageInfo>(mContext!!) {
                        override fun onSuccess(body: UploadImageInfo) {
                            // The spinner is cleared and then switched on again at once by
                            // apiUploadProfilePhoto, which runs only after the bucket upload
                            // succeeds.
                            binding.swipeRefreshLayout.isRefreshing = false
                            apiUploadProfilePhoto(body.link)
                        }

                        override fun onFail(message: String, responseCode: Int) {
                            binding.swipeRefreshLayout.isRefreshing = false
                            errorDialog(mContext!!, message)
                        }
                    })
                }

                // A compression failure stops the chain before any network call, showing the
                // exception's message or its toString when that is null.
                override fun onError(e: Throwable) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    errorDialog(mContext!!, e.localizedMessage ?: e.toString())
                }
            }).launch()
    }

    /**
     * The link is written to SP_CUSTOMER_PHOTO and shown only after the server accepts it. On
     * failure the stored photo and the image view keep their previous value.
     */
    fun apiUploadProfilePhoto(link:String) {
        binding.swipeRefreshLayout.isRefreshing = true
        val serverCall: Call<UploadImageInfo> =
            RetrofitBuilder.getInstance().getRetrofit(mContext!!)
                .uploadProfilePhoto(link)
        serverCall.enqueue(object : RetrofitCallback<UploadImageInfo>(mContext!!) {
            override fun onSuccess(body: UploadImageInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                savePref(this@CustomerProfileActivity, "SP_CUSTOMER_PHOTO", link)
                loadImage(link, R.drawable.thumb_add_new_photo, binding.imgProfile)
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                errorDialog(mContext!!, message)
            }
        })
    }

    /**
     * Only the help item has an action; every item, handled or not, is reported as consumed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item!!.itemId == R.id.menu_need_help) {
            startActivity(Intent(mContext!!, WebViewActivity::class.java))
        }
        return true
    }

    /**
     * Always reports RESULT_OK, whether or not anything was saved; the toolbar's navigation button
     * also ends here after its click effect.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
}
