/*
 * Shows a camera dialog that takes one still photo with CameraX and hands the saved Uri to a
 * CallbackPhoto. After the camera permission is granted in onViewCreated, initFragment wires the
 * buttons and gestures and calls startCamera, which binds preview and image capture to the
 * fragment's lifecycle asynchronously on the main thread. Capture, the flash toggle, pinch zoom
 * and tap focus all work through the mCamera and imageCapture fields that startCamera fills, and
 * each does nothing while the field it needs is null. onStop clears imageCapture and turns the
 * torch off, and onStart binds again if a camera had been bound.
 */
package com.eltabex.workshop.fragmentDialog

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.hardware.display.DisplayManager
import android.media.MediaActionSound
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.eltabex.workshop.R
import com.eltabex.workshop.SupportActivity
import com.eltabex.workshop.databinding.FragmentDialogVideoCaptureBinding
import com.eltabex.workshop.helper.clickEffect
import com.eltabex.workshop.helper.errorDialog
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The activity passed in is the context used throughout, and mCallbackPhoto receives the Uri of a
 * successfully saved photo, after which the dialog closes.
 */
class PhotoCaptureDialogFragment(
    private val context: SupportActivity, private val mCallbackPhoto: CallbackPhoto
) : DialogFragment(), View.OnClickListener {

    private lateinit var binding: FragmentDialogVideoCaptureBinding
    /**
     * Set to the constructor's activity in onCreateView; the !! uses elsewhere assume onCreateView
     * has already run.
     */
    private var mContext: Context? = null
    private var imageCapture: ImageCapture? = null
    private var mCamera: Camera? = null
    private var preview: Preview? = null
    /**
     * Lazy, so the service is looked up on first use, when the view finder attaches, which is
     * after mContext is set.
     */
    private val displayManager by lazy { mContext!!.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager }
    /**
     * Compared with the id passed to displayListener; rotation is changed only when the two match.
     */
    private var displayId: Int = -1
    /**
     * Toggled between back and front by the switch button and read by startCamera when it binds.
     */
    private var lensFacing: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private var cameraExecutor: ExecutorService? = null
    /**
     * Loaded in initFragment and played after the capture button's press animation.
     */
    private val sound = MediaActionSound()

    /**
     * Gives the switch button visual feedback; it runs alongside the asynchronous camera rebind
     * and does not wait for it.
     */
    private fun startFlipAnimation() {
        val animatorSet = AnimatorSet()

        // Rotate the camera button by 360 degrees on Y-axis for a flip effect
        val rotationAnimator = ObjectAnimator.ofFloat(binding.btnSwitchCamera, "rotationY", 0f, 360f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 500 // Animation duration in ms
        }

        // Fade out effect to make the flip look smooth
        val fadeAnimator = ObjectAnimator.ofFloat(binding.btnSwitchCamera, "alpha", 1f, 0f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = 250
            startDelay = 125
        }

        fadeAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.btnSwitchCamera.alpha = 1f // Reset alpha after animation
            }
        })

        // before() starts the fade only once the 500 ms rotation ends, so with its 125 ms delay
        // the button fades from 625 ms to 875 ms and then snaps back to full opacity.
        animatorSet.play(rotationAnimator).before(fadeAnimator)
        animatorSet.start()
    }

    override fun onClick(v: View) {
        // Every registered view plays the click effect first; the action is then chosen by
        // comparing the clicked view's identity with the bound views.
        clickEffect(mContext)
        when (v) {
            binding.imgClose -> dismiss()
            binding.btnCapture -> {
                // The capture starts before the press animation, so saving does not wait for it;
                // the shutter sound comes about 400 ms later, after both 200 ms scale steps,
                // whether or not the capture succeeds.
                capturePhoto()
                binding.btnCapture.animate().scaleX(1.2f).scaleY(1.2f).setDuration(200)
                    .withEndAction {
                        binding.btnCapture.animate().scaleX(1f).scaleY(1f).setDuration(200)
                            .withEndAction {
                                sound.play(MediaActionSound.SHUTTER_CLICK) // Simulate shutter sound
                            }
                    }
            }

            binding.btnSwitchCamera -> {
                lensFacing = if (lensFacing == CameraSelector.DEFAULT_BACK_CAMERA) {
                    CameraSelector.DEFAULT_FRONT_CAMERA
                } else {
                    CameraSelector.DEFAULT_BACK_CAMERA
                }
                // startCamera binds the new lens later, on the main executor, and then shows the
                // flash button only if that lens has a flash.
                startCamera()
                startFlipAnimation()
            }

            binding.imgFlash -> onFlashLightSwitch()
        }
    }


    override fun onStart() {
        super.onStart()
        // Back from the background, the camera is bound again, since onStop dropped imageCapture.
        if (mCamera != null) startCamera()
        // dialog is null when the fragment is not shown as a dialog, and then there is no window
        // to animate.
        if (dialog == null) return
        dialog!!.window!!.apply {
            setWindowAnimations(R.style.DialogAnimation)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mContext = context
        binding = FragmentDialogVideoCaptureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything except the close button is set up only when the permission is granted; on
        // refusal the user may be sent to Settings and the camera stays unbound.
        PermissionX.init(this).permissions(
            Manifest.permission.CAMERA
        ).onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(
                deniedList,
                "You need to allow necessary permissions in Settings manually",
                "OK",
                "Cancel"
            )
        }.request { allGranted, _, _ ->
            if (allGranted) {
                initFragment()
            }
        }
        // Wired outside the grant callback so the dialog can still be closed when permission is
        // refused.
        binding.imgClose.setOnClickListener(this)
    }

    private fun initFragment() {
        sound.load(MediaActionSound.SHUTTER_CLICK)
        // Created before the touch listener below, which reads this lateinit field on every event.
        scaleGestureDetector = ScaleGestureDetector(context, ScaleGestureListener())
        // Ties the display listener's registration to the view finder being attached, so it is
        // removed when the view leaves the window.
        binding.viewFinder.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) =
                displayManager.registerDisplayListener(displayListener, null)

            override fun onViewDetachedFromWindow(view: View) =
                displayManager.unregisterDisplayListener(displayListener)
        })
        binding.btnCapture.setOnClickListener(this)
        binding.imgFlash.setOnClickListener(this)
        binding.btnSwitchCamera.setOnClickListener(this)
        startCamera()

        // Pinch to zoom, tap to focus
        binding.viewFinder.setOnTouchListener { _, event ->
            scaleGestureDetector.onTouchEvent(event)
            // Every event feeds the pinch detector, but only the first finger down requests focus.
            // The factory scales by the view's size, so a tap at (540, 960) in a 1080 by 1920 view
            // becomes the centre point (0.5, 0.5).
            if (event.action == MotionEvent.ACTION_DOWN) {
                val x = event.x
                val y = event.y
                val factory =
                    SurfaceOrientedMeteringPointFactory(
                        binding.viewFinder.width.toFloat(), binding.viewFinder.height.toFloat()
                    )
                val point = factory.createPoint(x, y)
                val action = FocusMeteringAction.Builder(point).build()
                mCamera?.cameraControl?.startFocusAndMetering(action)
            }
            // Consuming every event keeps the scale detector receiving the whole gesture.
            true
        }
    }

    /**
     * Each call replaces imageCapture and rebinds with the current lensFacing; the work happens
     * later, on the main thread, once the camera provider is ready.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(mContext!!)
        cameraProviderFuture.addListener({

            // get() does not block here because the listener runs only after the future has
            // completed.
            val cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build()

            preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)

            cameraExecutor = Executors.newSingleThreadExecutor()

            // The view finder's current pixel size is requested as the capture resolution, so it
            // needs to be laid out by the time this listener runs.
            val displaySize = Size(binding.viewFinder.width, binding.viewFinder.height)

            imageCapture =
                ImageCapture.Builder().setTargetRotation(binding.viewFinder.display.rotation)
                    .setTargetResolution(displaySize).setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                    .build()

            // Acts on the camera from the previous binding, if any; on the first call mCamera is
            // null and this does nothing.
            mCamera?.cameraControl?.setLinearZoom(0.0F)

            try {
                // Unbinding first leaves only the use cases of the newly chosen lens bound.
                cameraProvider.unbindAll()
                // Binding to this fragment lets CameraX start and stop the camera with the
                // fragment's lifecycle.
                mCamera = cameraProvider.bindToLifecycle(
                    this, lensFacing, preview, imageCapture
                )
                binding.imgFlash.visibility =
                    if (mCamera!!.cameraInfo.hasFlashUnit()) View.VISIBLE else View.GONE
            } catch (e: Exception) {
                // The lens could not be bound, for example there is no front camera, so no camera
                // is in use now.
                mCamera = null
                mContext!!.errorDialog(e.message ?: mContext!!.getString(R.string.error_something_went_wrong))
            }
        }, ContextCompat.getMainExecutor(mContext!!))
    }

    private fun capturePhoto() {
        // Returns without capturing before the first binding completes and after onStop.
        val imageCapture = imageCapture ?: return

        // Photos go into a folder named after the app inside internal storage, created on first
        // use.
        val filePath = File(
            mContext!!.filesDir, mContext!!.getString(R.string.app_name)
        )

        if (!filePath.exists()) {
            filePath.mkdirs()
        }
        // The millisecond clock value in the name keeps captures taken at different moments from
        // overwriting each other.
        val photoFile = File(
            filePath,
            String.format("eltabex_vehicle_images_%d.png", System.currentTimeMillis())
        )

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        imageCapture.takePicture(outputOptions,
            ContextCompat.getMainExecutor(mContext!!),
            object : ImageCapture.OnImageSavedCallback {
                // Runs on the main thread; the callback fires and the dialog closes only when a
                // Uri was reported, otherwise the dialog stays open with nothing delivered.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    val mUri = outputFileResults.savedUri
                    if (mUri != null) {
                        mCallbackPhoto.onSaved(mUri)
                        dismiss()
                    }
                }

                override fun onError(exception: ImageCaptureException) {
                    // Failures are only logged, and the dialog stays open so another capture can
                    // be tried.
                    Log.e("DEMO", "Photo capture failed: ${exception.message}", exception)
                }
            })
    }

    private fun onFlashLightSwitch() {
        // Before a camera is bound there is no torch to switch.
        if (mCamera == null) return
        if (binding.imgFlash.isSelected) {
            binding.imgFlash.isSelected = false
            binding.imgFlash.setImageResource(R.drawable.ic_flash_off)
        } else {
            binding.imgFlash.isSelected = true
            binding.imgFlash.setImageResource(R.drawable.ic_flash_on)
        }
        // Called after the selection flips because setFlashLightOn reads isSelected as the wanted
        // torch state.
        setFlashLightOn()
    }

    /**
     * Switches the torch to match the button's selection when the bound lens has a flash, and
     * hides the button when it has none.
     */
    private fun setFlashLightOn() {
        val hasFlashUnit = mCamera!!.cameraInfo.hasFlashUnit()
        if (hasFlashUnit) {
            mCamera?.cameraControl?.enableTorch(binding.imgFlash.isSelected)
        }
        binding.imgFlash.visibility =
            if (mCamera!!.cameraInfo.hasFlashUnit()) View.VISIBLE else View.GONE
    }


    override fun onStop() {
        super.onStop()
        // Clearing imageCapture makes capturePhoto return early until startCamera runs again.
        imageCapture = null
        mCamera?.cameraControl?.enableTorch(false)
        cameraExecutor?.shutdown()
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    /**
     * Only onDisplayChanged does anything, and only while the fragment has a view.
     */
    private val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}

        override fun onDisplayRemoved(displayId: Int) {}

        override fun onDisplayChanged(displayId: Int) {
            view?.let { view ->
                if (displayId == this@PhotoCaptureDialogFragment.displayId) {
                    preview?.setTargetRotation(view.display.rotation)
                    imageCapture?.setTargetRotation(view.display.rotation)
                }
            }
        }
    }

    /**
     * Scales the current zoom by the pinch factor, for example a ratio of 2.0 with a factor of 1.1
     * becomes 2.2; with no zoom state yet it starts from 1. Returning true makes the detector
     * measure the next factor from this event.
     */
    private inner class ScaleGestureListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            val currentZoomRatio = mCamera?.cameraInfo?.zoomState?.value?.zoomRatio ?: 1f
            val newZoomRatio = currentZoomRatio * scaleGestureDetector.scaleFactor
            mCamera?.cameraControl?.setZoomRatio(newZoomRatio)
            return true
        }
    }

    /**
     * Assigned in initFragment, so touches on the view finder are only handled after the
     * permission is granted.
     */
    private lateinit var scaleGestureDetector: ScaleGestureDetector
}
