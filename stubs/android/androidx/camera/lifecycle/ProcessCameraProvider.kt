// Stand-in for CameraX's lifecycle provider (androidx.camera.lifecycle), which needs a camera device
// and can't run here, with the members the app calls: it binds use cases to a stand-in camera of
// the chosen lens (see androidx.camera.core).
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.StandInCamera
import androidx.camera.core.UseCase
import androidx.concurrent.futures.ResolvableFuture
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private val bound = ArrayList<UseCase>()

    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, cameraSelector: CameraSelector, vararg useCases: UseCase?): Camera {
        val camera = StandInCamera(cameraSelector)
        for (useCase in useCases.filterNotNull()) {
            useCase.camera = camera
            bound.add(useCase)
        }
        return camera
    }

    fun unbindAll() {
        for (useCase in bound) useCase.camera = null
        bound.clear()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            ResolvableFuture.create<ProcessCameraProvider>().apply { set(instance) }
    }
}
