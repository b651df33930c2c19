package app.ui.async

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture

/** The pending camera provider that the capture screens wait on before they bind the camera. */
typealias CameraFuture = ListenableFuture<ProcessCameraProvider>
