/*
 * Serves three callback interfaces from one object, and each method casts target to a different
 * type, so it must be built with the target that the invoked method expects or the cast throws.
 */
package app.ui.async

import androidx.core.widget.NestedScrollView
import app.executors.ThreadProvider
import app.functions.ThrowingFunction
import app.future.ActivityResults
import com.google.common.util.concurrent.ListenableFuture
import com.ixsafen.android.sdk.capture.component.active.video.capture.data.repository.ActiveVideoCaptureRepositoryImpl
import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2
import java.io.IOException

class ScrollLockListener(@JvmField val target: Any) : ActivityResults.ResultListener,
    NestedScrollView.OnScrollChangeListener, ThrowingFunction {
    /**
     * diff is the largest scroll offset: a 1500 px child in a 1000 px view gives 500, so the list
     * stays locked at 499 and unlocks at 500.
     */
    override fun a(view: NestedScrollView, scrollY: Int) {
        // Unlock the header once the last child has been scrolled to its end
        val diff = view.getChildAt(view.childCount - 1)
            .measuredHeight - view.measuredHeight
        (target as PayBillsFragmentV2).binding.header.lockableList.locked = scrollY < diff
    }

    @Throws(IOException::class)
    override fun apply(input: Any): Any {
        return ActiveVideoCaptureRepositoryImpl.b(target as ActiveVideoCaptureRepositoryImpl, input as Throwable)
    }

    override fun transformVoidFuture(input: ActivityResults.CompletionCallback): Any {
        val listener = FetchMfaWithErrorsV2Continuation(input)
        val future = target as ListenableFuture<*>
        // The callback runs on ThreadProvider's executor once the future completes; the returned
        // string only describes the future.
        future.addListener(listener, ThreadProvider.executor())
        return "transformVoidFuture [$future]"
    }
}
