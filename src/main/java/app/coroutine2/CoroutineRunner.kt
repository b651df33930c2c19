/*
 * Runs a suspendable block for a coroutine and settles the coroutine's outcome from what the block
 * returns. The block is called with the receiver and the coroutine as continuation, or handed to
 * CoroutineStarter when absent, and any thrown failure becomes an ActivationResultError value. A
 * suspension marker passes straight back to the caller. Otherwise tryResume decides the outcome:
 * UNDECIDED is reported as suspension, and any settled outcome runs afterCompletion and is then
 * unwrapped or thrown.
 */
package app.coroutine2

import activation.ActivationResultError
import activation.ContentInvestmentSuccessBinding
import activation.ErrorFocusListener
import activation.FetchPayloadLContinuation
import coroutines.CoroutineStarter
import dispatchers.BillViewModel
import kotlin.coroutines.intrinsics.CoroutineSingletons

object CoroutineRunner {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> runCoroutine(coroutine: BillViewModel<T>, isNewCoroutine: Boolean, receiver: BillViewModel<*>, block: (suspend Any?.() -> T)?): Any? {
        val result = try {
            if (block != null) {
                (block as Function2<Any?, Any?, Any?>).invoke(receiver, coroutine)
            } else {
                CoroutineStarter.start(block, receiver, coroutine)
            }
        } catch (e: FetchPayloadLContinuation) {
            coroutine.resumeWith(ActivationResultError(e.error, false))
            throw e.error
        } catch (e: Throwable) {
            // Other throwables are kept as a failure value rather than thrown, so tryResume still
            // sees them.
            ActivationResultError(e, false)
        }
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
        val outcome = coroutine.tryResume(result)
        // UNDECIDED means the coroutine has not settled yet, so the caller must treat the call as
        // suspended.
        if (outcome === ContentInvestmentSuccessBinding.UNDECIDED) return CoroutineSingletons.COROUTINE_SUSPENDED
        coroutine.afterCompletion()
        when (outcome) {
            is ActivationResultError -> {
                // A coroutine that is not new may own the failure itself; then the block's result
                // is returned or rethrown instead of the outcome's exception.
                if (!isNewCoroutine) {
                    (outcome.exception as? ErrorFocusListener)?.let {
                        if (it.owner === coroutine) {
                            // The failure belongs to this coroutine: hand back the block's own result
                            if (result is ActivationResultError) throw result.exception
                            return result
                        }
                    }
                }
                throw outcome.exception
            }
            else -> return ContentInvestmentSuccessBinding.unwrap(outcome)
        }
    }
}
