/*
 * Bridges a continuation's future into a CallbackToFutureAdapter completer. Under a lock it chains
 * an already-completed null future into a transform that returns the continuation's future. A
 * CompleterFutureCallback then completes the completer with that result.
 */
package app.camera2

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.FutureChain
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.list.FetchMfaDataTContinuation
import app.strings.StringTable

class CameraProviderAction(
    val cameraProvider: ProcessCameraProvider,
    val callback: FetchMfaDataTContinuation
) : CallbackToFutureAdapter.Resolver<Any?> {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val provider = cameraProvider
        val state = callback
        // The whole chain is wired while synchronized on provider.a, so this setup and any other
        // code that locks the same object do not interleave.
        synchronized(provider.a) {
            // An already-completed null future lets transformAsync run the selector at once, on
            // the direct executor.
            val chain = FutureChain.from(Futures.immediateFuture<Void?>(null))
            val transform = AsyncTransformAdapter(CameraStateSelector(state))
            val executor = CameraXExecutors.directExecutor()
            // Completes the completer once the state's future has resolved
            Futures.addCallback(
                Futures.transformAsync(chain, transform, executor),
                CompleterFutureCallback(completer, state),
                CameraXExecutors.directExecutor()
            )
        }
        // CallbackToFutureAdapter uses this returned object only as the debug label of the future
        // it builds.
        return StringTable.lookup(22487)
    }
}
