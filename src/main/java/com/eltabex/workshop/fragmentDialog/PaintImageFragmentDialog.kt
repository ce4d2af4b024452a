/*
 * Lets the user draw over a picture and save the result as a PNG for a caller. onViewCreated
 * compresses selectedFile with Luban, puts the output into imgPaint, sets the brush width and
 * color, and wires the toolbar and buttons. Button taps go to onClick: undo and clear are passed
 * to imgPaint, and upload, once imgPaint holds a drawable, runs savePaintedImage, hands the file
 * to callbackPaintImage and dismisses. savePaintedImage also keeps the bitmap in saveBitmapToURL,
 * and SaveAndUploadAsync writes that bitmap out again in the same way when it runs.
 */
package com.eltabex.workshop.fragmentDialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.SupportDialogFragment
import com.eltabex.workshop.databinding.FragmentDialogPaintImageBinding
import com.eltabex.workshop.helper.BGTaskRunner
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.drawableToBitmap
import com.eltabex.workshop.helper.getColorParser
import com.eltabex.workshop.interfaces.CallbackPaintImage
import java.io.File
import java.util.Locale
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * The file to paint on and the callback come in through the constructor. With a null callback the
 * saved file is not passed on, but the dialog still dismisses.
 */
class PaintImageFragmentDialog(private val selectedFile: File, private val callbackPaintImage: CallbackPaintImage?) : SupportDialogFragment(), View.OnClickListener {
    /**
     * Holds the host activity from onCreateView and stays null before that, so the !! reads in
     * savePaintedImage and onViewCreated depend on that order.
     */
    private var mContext: Context? = null
    /**
     * Set in onCreateView; because it is lateinit, touching it earlier throws.
     */
    private lateinit var binding: FragmentDialogPaintImageBinding
    /**
     * Written only by savePaintedImage and read by SaveAndUploadAsync.call, so call needs an
     * earlier save or its !! throws.
     */
    private var saveBitmapToURL: Bitmap? = null

    /**
     * Parsed by getColorParser in onViewCreated and applied to both the swatch tint and the brush,
     * so the two start out matching.
     */
    private var mSelectedColor = "#B71C1C" //Default

    /**
     * Needs a drawable in imgPaint (onClick checks this) and mContext set in onCreateView. Files
     * go under filesDir/<app_name>, and that folder is created if missing. A time of 12345 gives
     * eltabex_vehicle_images_12345.png. Two saves in the same millisecond share a name, so the
     * second overwrites the first.
     */
    private fun savePaintedImage(): File {
        val drawable: Drawable = binding.imgPaint.drawable!!
        val imageBitmap: Bitmap = drawable.drawableToBitmap()!!
        saveBitmapToURL = imageBitmap

        val filePath = File(mContext!!.filesDir, mContext!!.getString(R.string.app_name))
        if (!filePath.exists()) {
            filePath.mkdirs()
        }

        val fileName: String = String.format("eltabex_vehicle_images_%d.png", System.currentTimeMillis())
        val file = File(filePath, fileName)
        val fos = file.outputStream()
        // PNG is lossless, so Android ignores the quality value 100 for this format; the stream is
        // closed only after compress returns.
        saveBitmapToURL!!.compress(Bitmap.CompressFormat.PNG, 100, fos)

        fos.close()

        return file
    }

    @SuppressLint("ClickableViewAccessibility")
    override
    fun onClick(v: View?) {
        // Each tap plays the click effect first, whichever control sent it.
        mContext.clickEffect()
        when {
            v == binding.btnUndo -> {
                binding.imgPaint.undo()
            }
            v == binding.btnClear -> {
                binding.imgPaint.clear()
            }
            v == binding.btnUpload -> {
                // With no drawable there is nothing to save, so the tap does nothing beyond the
                // click effect; this check also meets savePaintedImage's precondition.
                if (binding.imgPaint.drawable != null) {
                    (mContext as SupportActivity).runOnUiThread {
                        // The button grows to 1.2 times its size over 200 ms, then shrinks back to
                        // 1.0 over another 200 ms; saving and dismissing below do not wait for
                        // this.
                        binding.btnUpload
                                .animate()
                                .scaleX(1.2f)
                                .scaleY(1.2f)
                                .setDuration(200)
                                .withEndAction {
                                    binding.btnUpload

                                            .animate()
                                            .scaleX(1.0f)
                                            .scaleY(1.0f)
                                            .setDuration(200)

                                }
                    }
                    // The save finishes before the callback runs, so onSaved receives a file that
                    // is already written and closed.
                    val file: File = savePaintedImage()
                    callbackPaintImage?.onSaved(file)

                    // Dismissal comes after the callback, so the callback runs while the dialog is
                    // still showing.
                    dismiss()
                }
            }
            v == binding.imgStrokeColor -> {
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog object there is no window to animate, so the method returns early.
        if (dialog == null) return
        val dialog = dialog!!

        // The DialogAnimation style is set again on every start.
        @SuppressLint("ResourceType") val window = dialog.window!!
        window.setWindowAnimations(R.style.DialogAnimation)
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The context is kept as a SupportActivity, so a host of any other type fails here with a
        // ClassCastException; onClick casts it again to call runOnUiThread.
        mContext = requireContext() as SupportActivity
        binding = FragmentDialogPaintImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgPaint.setStrokeWidth(5f)
        binding.imgPaint.setDraw(object : CallbackDraw {
            override fun onDraw(isModified: Boolean) {
                // Undo and clear appear only while imgPaint reports a modification, and they are
                // hidden together otherwise.
                binding.btnUndo.visibility = if (isModified) View.VISIBLE else View.GONE
                binding.btnClear.visibility = if (isModified) View.VISIBLE else View.GONE
            }

        })
        binding.imgStrokeColor.setColorFilter(getColorParser(mSelectedColor))
        binding.imgPaint.setStrokeColor(getColorParser(mSelectedColor))

        // Compress the selected image (GIFs excluded) and show the result for painting
        Luban.with(mContext)
                .load(selectedFile)
                .setTargetDir(mContext!!.getExternalFilesDir(null)!!.absolutePath)
                .filter { path -> !(TextUtils.isEmpty(path) || path.toLowerCase(Locale.getDefault()).endsWith(".gif")) }
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File) {
                        // The compressed copy, not selectedFile itself, becomes imgPaint's
                        // drawable, which onClick needs before it saves. Because the filter
                        // lowercases the path first, PHOTO.GIF also counts as a GIF.
                        binding.imgPaint.setImageURI(Uri.fromFile(file))
                    }

                    // A failed compression is logged and the user is told; no image is set from it.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Toast.makeText(mContext, "Could not load the image", Toast.LENGTH_SHORT).show()
                    }
                }).launch()

        binding.toolbar.setNavigationOnClickListener {
            mContext.clickEffect()
            dismiss()
        }
        // All four controls share onClick, which tells them apart by comparing the view with the
        // binding fields.
        binding.btnUpload.setOnClickListener(this)
        binding.btnUndo.setOnClickListener(this)
        binding.btnClear.setOnClickListener(this)
        binding.imgStrokeColor.setOnClickListener(this)
    }

    /**
     * Repeats the dialog's load and save steps as a BGTaskRunner: pre starts compression into
     * imgPaint again, call writes saveBitmapToURL to a new timestamped PNG, and post passes that
     * file to the callback and dismisses.
     */
    inner class SaveAndUploadAsync : BGTaskRunner<Any>() {
        override fun pre() {
            Luban.with(mContext)
                    .load(selectedFile)
                    .setTargetDir(mContext!!.getExternalFilesDir(null)!!.absolutePath)
                    .filter { path -> !(TextUtils.isEmpty(path) || path.toLowerCase(Locale.getDefault()).endsWith(".gif")) }
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {}
                        override fun onSuccess(file: File) {
                            binding.imgPaint.setImageURI(Uri.fromFile(file))
                        }

                        // Unlike the listener in onViewCreated, this one only prints the failure
                        // and shows no toast.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }
                    }).launch()
        }

        override fun call(): Any {
            val filePath = File(mContext!!.filesDir, mContext!!.getString(R.string.app_name))
            if (!filePath.exists()) {
                filePath.mkdirs()
            }

            // Uses the same folder and name pattern as savePaintedImage, so both write into one
            // folder.
            val fileName: String = String.format("eltabex_vehicle_images_%d.png", System.currentTimeMillis())
            val file = File(filePath, fileName)
            val fos = file.outputStream()
            saveBitmapToURL!!.compress(Bitmap.CompressFormat.PNG, 100, fos)

            fos.close()

            return file

        }

        override fun post(result: Any?) {
            // The cast assumes that call's result reaches post unchanged as a File.
            callbackPaintImage?.onSaved(result as File)
            dismiss()
        }
    }

    /**
     * Passed to imgPaint.setDraw in onViewCreated; the isModified value from imgPaint decides
     * whether undo and clear are visible.
     */
    interface CallbackDraw {
        fun onDraw(isModified: Boolean)
    }
}
