package app.runnables

import android.graphics.SurfaceTexture
import android.view.Surface
import app.accountform.AccountApplicationForm
import app.forms.OverseasStep3Fragment
import app.list.CoroutineWorkflow
import gl.GlUtils

class SurfaceSetupRunnable(val kind: Int, val target: Any, val payload: Any) : Runnable {
    override fun run() {
        when(this.kind) {
            0 -> {
                val processor = this.target as CameraBindingBase
                // The count goes up before the checks below, so it is raised even if a check
                // throws.
                processor.requestCount++
                val renderer = processor.renderer
                // The renderer must be initialized and this must run on its GL thread before a
                // SurfaceTexture is bound to its textureId.
                GlUtils.checkInitialized(renderer.initialized, true)
                GlUtils.checkGlThread(renderer.glThread)
                val texture = SurfaceTexture(renderer.textureId)
                val request = this.payload as CoroutineWorkflow
                val size = request.resolution
                // The buffer size is set to the requested resolution before the Surface is
                // created, so the Surface matches it.
                texture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(texture)
                val listener = FetchPayloadO2Continuation(processor, request)
                val executor = processor.executor
                // The cancellation listener is registered before the surface is handed over, and
                // both use the processor's executor.
                request.addCancellationListener(executor, listener)
                request.provideSurface(surface, executor, BaseCameraBinding(processor, request, texture, surface))
                // Frames are delivered to the processor on its own handler
                texture.setOnFrameAvailableListener(processor, processor.handler)
            }
            // For kind 1 and any other kind, payload must be a String, or the cast throws.
            1 -> {
                (target as OverseasStep3Fragment).binding.citizenshipDropdown.setText((payload as String))
            }
            else -> {
                (target as AccountApplicationForm).binding.dropdownTen.setText((payload as String))
            }
        }
    }
}
