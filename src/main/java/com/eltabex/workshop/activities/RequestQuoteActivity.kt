/*
 * Collects a quote request (vehicle make and model, contact details, dialling country and photos)
 * and posts it to the server. On creation it fills the form from saved preferences and starts an
 * asynchronous country-list request, whose result feeds the country popup. A photo taken with the
 * camera or picked from the gallery becomes a file, is passed through the painting step,
 * compressed with Luban and uploaded. The returned link is then appended to the image list that
 * the grid adapter shares. Saving checks the required fields in a fixed order, then sends the
 * trimmed form with the image list serialized as JSON, and finishes with RESULT_OK on success.
 */
package com.eltabex.workshop.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar

import com.google.gson.Gson
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.WebViewActivity
import com.eltabex.workshop.adapters.GridImageListAdapter
import com.eltabex.workshop.databinding.ActivityRequestQuoteBinding
import com.eltabex.workshop.fragmentDialog.CallbackPhoto
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.errorDialog
import com.eltabex.workshop.helper.etClickable
import com.eltabex.workshop.helper.getCityList
import com.eltabex.workshop.helper.getPopupMenu
import com.eltabex.workshop.helper.getPref
import com.eltabex.workshop.helper.loadImage
import com.eltabex.workshop.helper.setGridManager5
import com.eltabex.workshop.helper.shakeAnimation
import com.eltabex.workshop.helper.uriToFile
import com.eltabex.workshop.helperReuse.PaintImage
import com.eltabex.workshop.helperReuse.UploadImage
import com.eltabex.workshop.helperReuse.VehicleMake
import com.eltabex.workshop.helperReuse.VehicleModel
import com.eltabex.workshop.interfaces.CallbackImageList
import com.eltabex.workshop.interfaces.CallbackPaintImage
import com.eltabex.workshop.interfaces.MakeModelSelectListener
import com.eltabex.workshop.models.CountryListInfo
import com.eltabex.workshop.models.ImageListInfo
import com.eltabex.workshop.models.LoginInfo
import com.eltabex.workshop.models.UploadImageInfo
import com.eltabex.workshop.models.dashboard.NearByCityInfo
import com.eltabex.workshop.retrofit.RetrofitBuilder
import com.eltabex.workshop.retrofit.RetrofitCallback

import java.io.File
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Handles its own view clicks and toolbar menu clicks, so onClick and onMenuItemClick tell callers
 * apart by view identity and item id.
 */
class RequestQuoteActivity : SupportActivity(), View.OnClickListener,
    Toolbar.OnMenuItemClickListener {

    /**
     * Assigned at the start of onCreate; every view access in this class goes through it, so
     * nothing may touch it before inflation.
     */
    lateinit var binding: ActivityRequestQuoteBinding
    /**
     * Set to the activity itself, which is why the dialogs and callbacks can cast it to
     * SupportActivity.
     */
    lateinit var mContext: Context
    /**
     * Holds the adapter position from the latest delete or upload callback; onDelete uses it as
     * the index to remove.
     */
    private var mSelectedIndex = 0

    /**
     * Filled only when the country request succeeds; the popup uses positions in this list as menu
     * item ids.
     */
    private var mCountryListInfo: ArrayList<CountryListInfo> = arrayListOf()
    private var mCityListInfo: NearByCityInfo = NearByCityInfo()
    /**
     * The code is shown with a leading plus sign, while the master id is the value sent with the
     * quote; both start from preferences and change only through the country popup.
     */
    private var mCountryCode = ""
    private var mCountryMasterId = ""

    /**
     * The ids are sent to the server and the names are shown in the two fields; both selector
     * dialogs overwrite all four together.
     */
    private var mVehicleMakeId = ""
    private var mVehicleMakeName = ""
    private var mVehicleModelId = ""
    private var mVehicleModelName = ""

    //Image List
    var mImageListInfo: ArrayList<ImageListInfo> = ArrayList()

    /**
     * The country request is asynchronous, so the rest of setup continues at once and the popup
     * stays empty until that request succeeds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequestQuoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mContext = this

        // Pull-to-refresh is switched off; the layout serves only as a busy spinner through
        // isRefreshing.
        binding.swipeRefreshLayout.isEnabled = false

        //Get Country list
        apiGetCountryList()

        mCityListInfo = getCityList(mContext)

        etClickable(binding.etSelectMake, binding.etSelectModel)

        setGridManager5(mContext, binding.rvImageList, false)

        // If these preferences are empty, the make and model fields start blank and saving will
        // shake them until the user picks a vehicle.
        mVehicleMakeId = mContext.getPref("SP_SELECTED_VEHICLE_MAKE_ID")
        mVehicleMakeName = mContext.getPref("SP_SELECTED_VEHICLE_MAKE_NAME")
        mVehicleModelId = mContext.getPref("SP_SELECTED_VEHICLE_MODEL_ID")
        mVehicleModelName = mContext.getPref("SP_SELECTED_VEHICLE_MODEL_NAME")

        mCountryCode = mContext.getPref("SP_CUSTOMER_COUNTRY_CODE")
        mCountryMasterId = mContext.getPref("SP_COUNTRY_MASTER_ID")
        // A stored code of "44" is shown as "+44".
        binding.txtCountryCode.text = "+$mCountryCode"
        mContext.getPref("SP_COUNTRY_IMAGE").loadImage(0, binding.imgCountry)

        binding.etSelectMake.setText(mVehicleMakeName)
        binding.etSelectModel.setText(mVehicleModelName)

        binding.etPhoneNumber.setText(mContext.getPref("SP_CUSTOMER_PHONE"))
        // The two name parts are joined with one space, so with both preferences empty the field
        // holds " ", which trims to empty and fails the name check on save.
        binding.etFullName.setText(
            mContext.getPref("SP_CUSTOMER_FIRST_NAME") + " " + mContext.getPref("SP_CUSTOMER_LAST_NAME")
        )
        binding.etEmailAddress.setText(mContext.getPref("SP_CUSTOMER_EMAIL"))

        //Back Pressed
        binding.toolbar.setNavigationOnClickListener {
            mContext.clickEffect()
            // Goes through the overridden onBackPressed, so the toolbar arrow also returns
            // RESULT_OK.
            onBackPressed()
        }

        // Must run after the binding exists; the adapter keeps a reference to mImageListInfo from
        // here on.
        setImageAdapter()

        binding.toolbar.title = getString(R.string.request_a_quote)
        binding.toolbar.setOnMenuItemClickListener(this)

        binding.llSaveDetails.setOnClickListener(this)
        binding.llCountry.setOnClickListener(this)
        binding.etSelectMake.setOnClickListener(this)
        binding.etSelectModel.setOnClickListener(this)
    }

    private fun setImageAdapter() {
        // Passes the live list rather than a copy, so uploads and deletions made here only appear
        // after notifyDataSetChanged.
        binding.rvImageList.adapter =
            GridImageListAdapter(mContext, mImageListInfo, true, mCallbackImageList, null, null)
    }

    //Get Country list
    private fun apiGetCountryList() {

        binding.swipeRefreshLayout.isRefreshing = true

        val call = RetrofitBuilder.getInstance().getRetrofit(mContext).requestToGetCountryList()
        call.enqueue(object : RetrofitCallback<ArrayList<CountryListInfo>>(mContext) {
            override fun onSuccess(body: ArrayList<CountryListInfo>) {
                binding.swipeRefreshLayout.isRefreshing = false
                // Replaces the whole list, so any popup opened later lists exactly what the server
                // returned.
                mCountryListInfo = body
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                mContext.errorDialog(message)
            }
        })
    }

    /**
     * Saving checks make, model, full name and phone in that order and stops at the first failure
     * by shaking its field. Only a phone of exactly 10 characters after trimming passes, so a
     * 9-digit number is rejected. Registration, chassis, email and message are never checked.
     */
    override fun onClick(v: View) {
        mContext.clickEffect()
        if (v == binding.llSaveDetails) {

            if (binding.etSelectMake.text.toString().isEmpty()) {
                mContext.shakeAnimation(binding.tilSelectMake)
            } else if (binding.etSelectModel.text.toString().isEmpty()) {
                mContext.shakeAnimation(binding.tilSelectModel)
            } else if (binding.etFullName.text.toString().trim().isEmpty()) {
                mContext.shakeAnimation(binding.tilFullName)
            } else if (binding.etPhoneNumber.text.toString().trim().length != 10) {
                mContext.shakeAnimation(binding.tilPhoneNumber)
            } else {
                apiSendRequestQuote()
            }
        } else if (v == binding.llCountry) {
            // The clicked row itself anchors the popup.
            showDialogToSelectCountry(v)
        } else if (v == binding.etSelectMake) {
            /*Open make select dialog*/
            VehicleMake()
                .select(
                    mContext as SupportActivity,
                    object : MakeModelSelectListener {
                        override fun onSelected(
                            selectedMakeID: String,
                            selectedMakeName: String,
                            selectedModelIDs: String,
                            selectedModelNames: String,
                            selectedMakeImage: String
                        ) {

                            // A make selection may also bring a model, so both text fields are
                            // refreshed from the callback values.
                            mVehicleMakeId = selectedMakeID
                            mVehicleMakeName = selectedMakeName
                            mVehicleModelId = selectedModelIDs
                            mVehicleModelName = selectedModelNames

                            binding.etSelectMake.setText(mVehicleMakeName)
                            binding.etSelectModel.setText(mVehicleModelName)
                        }
                    },
                    "1",
                    mVehicleMakeId,
                    mVehicleMakeName,
                    mVehicleModelId,
                    mVehicleModelName,
                    ""
                )

        } else if (v == binding.etSelectModel) {

            /*Open model select dialog*/
            VehicleModel()
                .select(
                    mContext as SupportActivity,
                    object : MakeModelSelectListener {
                        override fun onSelected(
                            selectedMakeID: String,
                            selectedMakeName: String,
                            selectedModelIDs: String,
                            selectedModelNames: String,
                            selectedMakeImage: String
                        ) {
                            // Same handling as the make dialog, so choosing a model can also
                            // change the stored make.
                            mVehicleMakeId = selectedMakeID
                            mVehicleMakeName = selectedMakeName
                            mVehicleModelId = selectedModelIDs
                            mVehicleModelName = selectedModelNames

                            binding.etSelectMake.setText(mVehicleMakeName)
                            binding.etSelectModel.setText(mVehicleModelName)
                        }
                    }, "1",
                    mVehicleMakeId,
                    mVehicleMakeName,
                    mVehicleModelId,
                    mVehicleModelName,
                    ""
                )
        }
    }

    private fun showDialogToSelectCountry(anchor: View) {
        // Items are added after inflating the menu resource, each with its position in
        // mCountryListInfo as the item id. For example, item id 2 reads back mCountryListInfo[2].
        // If the list is still empty, no countries are added.
        val popupMenu: PopupMenu = mContext.getPopupMenu(anchor)
        popupMenu.menuInflater.inflate(R.menu.menu_empty, popupMenu.menu)

        for (i in mCountryListInfo.indices) {
            popupMenu.menu.add(
                Menu.NONE,
                i,
                Menu.NONE,
                "+" + mCountryListInfo[i].countryCode + " " + mCountryListInfo[i].countryName
            )
        }

        popupMenu.setOnMenuItemClickListener { item1 ->

            mCountryCode = mCountryListInfo[item1.itemId].countryCode
            // The master id is kept in step with the displayed code because that id is what
            // apiSendRequestQuote sends.
            mCountryMasterId = mCountryListInfo[item1.itemId].countryMasterId

            binding.txtCountryCode.text = "+" + mCountryListInfo[item1.itemId].countryCode
            mCountryListInfo[item1.itemId].mediaUrl.loadImage(0, binding.imgCountry)

            true
        }

        popupMenu.show()
    }

    /**
     * Camera and gallery photos both end up here; only the file saved by the painting step is
     * uploaded, under the folder name "request_quote".
     */
    internal fun getPaintedImage(file: File) {
        PaintImage().getPaintImageFile(mContext as SupportActivity, file, object : CallbackPaintImage{
            override fun onSaved(paintedFile: File) {
                requestToUploadProfileImageBucket(paintedFile, "request_quote")
            }
        })
    }

    //Compress the image and upload it to the bucket
    private fun requestToUploadProfileImageBucket(file: File, folder: String) {
        // Turned on before compression and turned off on upload success, upload failure or
        // compression error, so each path clears the spinner.
        binding.swipeRefreshLayout.isRefreshing = true
        Luban.with(mContext)
            .load(file)
            .setTargetDir(mContext.getExternalFilesDir(null)!!.absolutePath)
            .filter { s: String? ->
                !(TextUtils.isEmpty(s) || s!!.lowercase(Locale.getDefault()).endsWith(".gif"))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file1: File) {

                    // The compressed file becomes the multipart part "file" under its own name,
                    // and the folder travels as a separate plain-text part.
                    val requestBody: RequestBody =
                        file1.asRequestBody("multipart/form-data".toMediaType())

                    val body: MultipartBody.Part =
                        MultipartBody.Part.createFormData("file", file1.name, requestBody)
                    val folderName: RequestBody =
                        folder.toRequestBody("text/plain".toMediaType())

                    val call = RetrofitBuilder.getInstance().getRetrofit(mContext)
                        .uploadProfilePhotoBucket(folderName, body)
                    call.enqueue(object : RetrofitCallback<UploadImageInfo>(mContext) {
                        override fun onSuccess(body: UploadImageInfo) {
                            binding.swipeRefreshLayout.isRefreshing = false

                            // Each successful upload appends one entry holding the returned link,
                            // so images keep their upload order.
                            val info = ImageListInfo()
                            info.image = body.link
                            mImageListInfo.add(info)

                            // Refreshes the whole grid, since the adapter shares this list.
                            binding.rvImageList.adapter?.notifyDataSetChanged()
                        }

                        override fun onFail(message: String, responseCode: Int) {
                            binding.swipeRefreshLayout.isRefreshing = false
                            mContext.errorDialog(message)
                        }
                    })
                }

                override fun onError(e: Throwable) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    mContext.errorDialog(e.message ?: e.toString())
                }
            }).launch()
    }

    //Send Request Quote
    private fun apiSendRequestQuote() {
        // Every text field is trimmed before sending; the make, model and country come from the
        // stored ids rather than from the visible text.
        binding.swipeRefreshLayout.isRefreshing = true

        val call = RetrofitBuilder.getInstance().getRetrofit(mContext).requestToSendQuote(
            binding.etRegistrationNumber.text.toString().trim(),
            mVehicleMakeId, mVehicleModelId,
            binding.etFullName.text.toString().trim(), binding.etPhoneNumber.text.toString().trim(),
            binding.etEmailAddress.text.toString().trim(),
            binding.etChassisNumber.text.toString().trim(),
            binding.etMessage.text.toString().trim(),
            mCountryMasterId,
            Gson().toJson(mImageListInfo).toString()
        )

        call.enqueue(object : RetrofitCallback<LoginInfo>(mContext) {
            override fun onSuccess(body: LoginInfo) {
                binding.swipeRefreshLayout.isRefreshing = false
                Toast.makeText(
                    mContext,
                    getString(R.string.request_a_quote_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                // The caller receives RESULT_OK and the screen closes only after the server
                // accepts the quote.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }

            override fun onFail(message: String, responseCode: Int) {
                binding.swipeRefreshLayout.isRefreshing = false
                mContext.errorDialog(message)
            }
        })
    }

    //Image list Callback
    private val mCallbackImageList = object : CallbackImageList {
        // Assumes the adapter position matches the index in mImageListInfo, since the entry is
        // removed by that position.
        override fun onDelete(
            imagesList: ImageListInfo,
            currentSectionPosition: Int?,
            position: Int,
            checkPointPosition: Int?
        ) {
            mSelectedIndex = position
            mImageListInfo.removeAt(mSelectedIndex)
            binding.rvImageList.adapter?.notifyDataSetChanged()
        }

        override fun onSelect(
            imagesList: ArrayList<ImageListInfo>,
            currentSectionPosition: Int?,
            position: Int,
            checkPointPosition: Int?
        ) {
            // Opens a preview of the list the adapter passed in, starting at the tapped position.
            UploadImage().openImagePreview(mContext as SupportActivity, imagesList, position)
        }

        override fun uploadImage(
            currentSectionPosition: Int?,
            position: Int,
            checkPointPosition: Int?,
            anchor: View
        ) {
            // Records the tapped cell's position; new images are still appended to the end of the
            // list, whatever the position.
            mSelectedIndex = position
            /*Attach photo from camera or gallery*/
            val popupMenu: PopupMenu = mContext.getPopupMenu(anchor)
            popupMenu.menuInflater.inflate(R.menu.menu_attach_photo, popupMenu.menu)
            popupMenu.setOnMenuItemClickListener { item1 ->
                mContext.clickEffect()
                when (item1.itemId) {
                    R.id.menu_camera -> {

                        UploadImage().capturePhoto(mContext as SupportActivity, object : CallbackPhoto{
                            override fun onSaved(uri: Uri?) {
                                // A uri that cannot be turned into a file is ignored, and no
                                // upload starts.
                                val file = mContext.uriToFile(uri!!)
                                if (file != null) {
                                    getPaintedImage(file)
                                }
                            }
                        })
                    }
                    R.id.menu_gallery -> {
                        // Restricted to images; the chosen uri comes back through imgPicker.
                        imgPicker.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
                    }
                }
                true

            }
            popupMenu.show()
        }
    }

    //Photo picker image select
    private val imgPicker =
        registerForActivityResult(PickVisualMedia()) { uri: Uri? ->
            if (uri != null && mContext != null) {
                // Runs when the picker closes; a null uri means nothing was chosen. Because the
                // launcher is created as a property initializer, it is registered before the
                // activity starts, as the Activity Result API requires.
                val file = mContext.uriToFile(uri)
                if (file != null) {
                    getPaintedImage(file)
                }
            }
        }

    /**
     * Only the help item opens a screen, but every item is reported as handled.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_need_help) {
            startActivity(Intent(mContext, WebViewActivity::class.java))
        }
        return true
    }

    override fun onBackPressed() {
        // Back always returns RESULT_OK, whether or not a quote was sent, so the caller cannot
        // tell the two cases apart from the result code.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }
}
