/*
 * Adapts one target to two callbacks: apply treats it as a Ref.ObjectRef and passes it with the
 * throwable to the use case, while transformVoidFuture treats it as a ListenableFuture whose
 * result is forwarded to the callback.
 */
package app.ui.async

import app.executors.ThreadProvider
import app.functions.ThrowingFunction
import app.future.ActivityResults
import com.google.common.util.concurrent.ListenableFuture
import com.ixsafen.android.sdk.capture.component.active.video.capture.domain.usecase.UploadActiveVideoCaptureUseCase
import kotlin.jvm.internal.Ref

class UploadFutureTransform(@JvmField val target: Any) : ActivityResults.ResultListener,
    ThrowingFunction {
    override fun apply(input: Any): Any {
        return UploadActiveVideoCaptureUseCase.a(target as Ref.ObjectRef<*>, input as Throwable)
    }

    override fun transformVoidFuture(input: ActivityResults.CompletionCallback): Any {
        val executor = ThreadProvider.executor()
        val future = target as ListenableFuture<Any?>
        // Forwards the outcome of the future to the completer
        FutureUtils.propagate(false, future, input, executor)
        // The returned text only labels the future; it does not affect propagation.
        return StringBuilder(hhk.g_2.a(38039)).append(future).append(hhk.g_2.a(38040)).toString()
    }
}
