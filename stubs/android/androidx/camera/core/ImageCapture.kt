// Stand-in for CameraX's core (androidx.camera.core), which needs a camera device and its camera2
// pipeline and can't run here, with the members the app calls. The camera is a plain one that
// keeps its torch and zoom, and a capture really writes a picture: a small solid-colour JPEG in the
// file asked for, reported to the callback on the caller's executor as CameraX reports it.
package androidx.camera.core

import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.util.concurrent.Executor

class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)

        @JvmField
        val DEFAULT_FRONT_CAMERA = CameraSelector(LENS_FACING_FRONT)
    }
}

interface ZoomState {
    val zoomRatio: Float
}

interface CameraInfo {
    val zoomState: LiveData<ZoomState>
    fun hasFlashUnit(): Boolean
}

interface CameraControl {
    fun enableTorch(torch: Boolean)
    fun setZoomRatio(ratio: Float)
    fun setLinearZoom(linearZoom: Float)
    fun startFocusAndMetering(action: FocusMeteringAction)
}

interface Camera {
    val cameraControl: CameraControl
    val cameraInfo: CameraInfo
}

class MeteringPoint internal constructor(val x: Float, val y: Float)

/** Maps a point of a surface of the given size to a point with both coordinates in 0..1. */
class SurfaceOrientedMeteringPointFactory(private val width: Float, private val height: Float) {
    fun createPoint(x: Float, y: Float) = MeteringPoint(x / width, y / height)
}

class FocusMeteringAction private constructor(val point: MeteringPoint) {
    class Builder(private val point: MeteringPoint) {
        fun build() = FocusMeteringAction(point)
    }
}

/** A use case is bound to one camera at a time (ProcessCameraProvider.bindToLifecycle). */
abstract class UseCase {
    var camera: Camera? = null
}

class Preview private constructor() : UseCase() {
    interface SurfaceProvider

    private var surfaceProvider: SurfaceProvider? = null
    private var targetRotation = 0

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    fun setTargetRotation(rotation: Int) {
        targetRotation = rotation
    }

    class Builder {
        fun build() = Preview()
    }
}

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause)

class ImageCapture private constructor(private val resolution: Size?) : UseCase() {
    private var targetRotation = 0

    fun setTargetRotation(rotation: Int) {
        targetRotation = rotation
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    /**
     * Writes a frame of the bound camera (a solid colour: grey from the back lens, blue from the
     * front one) as a JPEG into the file, then reports it on the executor.
     */
    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val camera = camera
        if (camera == null) {
            executor.execute { callback.onError(ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera", null)) }
            return
        }
        val size = resolution?.takeIf { it.width > 0 && it.height > 0 } ?: Size(640, 480)
        val frame = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        frame.eraseColor(if (camera.cameraInfo.hasFlashUnit()) 0xFF808080.toInt() else 0xFF3050C0.toInt())
        try {
            options.file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } catch (e: Exception) {
            executor.execute { callback.onError(ImageCaptureException(ERROR_FILE_IO, "Failed to write the picture", e)) }
            return
        }
        executor.execute { callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file))) }
    }

    class Builder {
        private var resolution: Size? = null

        fun setTargetRotation(rotation: Int) = this
        fun setTargetResolution(resolution: Size) = apply { this.resolution = resolution }
        fun setCaptureMode(captureMode: Int) = this
        fun build() = ImageCapture(resolution)
    }

    companion object {
        const val CAPTURE_MODE_MAXIMIZE_QUALITY = 0
        const val ERROR_FILE_IO = 1
        const val ERROR_INVALID_CAMERA = 4
    }
}

/** A camera of the given lens: the back one has a flash unit. Zoom goes from 1x to 4x. */
internal class StandInCamera(selector: CameraSelector) : Camera, CameraInfo, CameraControl {
    private val flash = selector.lensFacing == CameraSelector.LENS_FACING_BACK
    private val zoom = MutableLiveData<ZoomState>(Zoom(1f))
    var torch = false
        private set

    private class Zoom(override val zoomRatio: Float) : ZoomState

    override val cameraControl: CameraControl get() = this
    override val cameraInfo: CameraInfo get() = this
    override val zoomState: LiveData<ZoomState> get() = zoom
    override fun hasFlashUnit() = flash
    override fun enableTorch(torch: Boolean) {
        this.torch = torch && flash
    }

    override fun setZoomRatio(ratio: Float) = zoom.postValue(Zoom(ratio.coerceIn(1f, 4f)))
    override fun setLinearZoom(linearZoom: Float) = setZoomRatio(1f + 3f * linearZoom.coerceIn(0f, 1f))
    override fun startFocusAndMetering(action: FocusMeteringAction) {}
}
