package app.task

import app.check.Preconditions
import app.components.LazySet
import app.databinding.SavedPaymentBinding
import app.inject.Provider
import app.list.Log2
import app.textlist.CenterEdgeDecoration
import com.google.common.util.concurrent.ListenableFuture
import com.garvanix.android.utils.recyclerview.LockableRecyclerList
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

/**
 * Runs one of several small tasks, chosen by [kind], on [target] and [argument].
 */
class DispatchRunnable(private val kind: Int,
                       private val target: Any?, private val argument: Any?
) : Runnable {
    /**
     * Each kind casts target and argument to different types; a mismatched pair throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                target as MediaEncoder.BufferInput
                val future = argument as ListenableFuture<*>
                // A future that already completed hands out a buffer, which is cancelled instead.
                if (!future.cancel(true)) {
                    // Reached only when cancel failed, meaning the future had already finished or
                    // been cancelled.
                    Preconditions.checkState(null, future.isDone)
                    try {
                        (future.get() as InputBuffer).cancel()
                    } catch (e: ExecutionException) {
                        // Failures from get() are only logged, never rethrown.
                        Log2.e(target.encoder.tag, hhk.g_2.a(7171) + e)
                    } catch (e: InterruptedException) {
                        Log2.e(target.encoder.tag, hhk.g_2.a(7171) + e)
                    } catch (e: CancellationException) {
                        Log2.e(target.encoder.tag, hhk.g_2.a(7171) + e)
                    }
                }
            }
            1 -> {
                val set = target as LazySet
                val provider = argument as Provider
                // Until the set is resolved, providers are only collected.
                synchronized(set) {
                    if (set.actualSet == null) {
                        set.providers.add(provider)
                    } else {
                        // Once the set is resolved, each new provider is read at once instead of
                        // stored.
                        set.actualSet.add(provider.get())
                    }
                }
            }
            else -> {
                // Every kind other than 0 or 1 lands here.
                val list = (argument as SavedPaymentBinding).list
                val decoration = CenterEdgeDecoration(list)
                (target as LockableRecyclerList).addItemDecoration(decoration)
            }
        }
    }
}
