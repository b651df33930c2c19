@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.splash

import android.os.Build
import com.garvanix.android.models.Event
import com.garvanix.android.models.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the device model and [input] to the repository and posts the outcome to [RequestViewModel].
 */
class FetchResultCoroutine(
    private val viewModel: RequestViewModel,
    private val input: String,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the repository call; 1 once that call has suspended and this coroutine is resumed.
     */
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FetchResultCoroutine(viewModel, input, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as FetchResultCoroutine)
            .invokeSuspend(kotlin.Result.success(Unit))

    public override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val b = viewModel
        val value: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                // Set before the call, so a resume after suspension takes branch 1 instead of
                // repeating the request.
                label = 1
                val v = b.repository.checkDevice(Build.MODEL, input, this)
                if (v === suspended) {
                    return suspended
                }
                value = v
            }
            // On resume, the repository's value arrives here, and getOrThrow rethrows a failure.
            1 -> value = result.getOrThrow()
            else -> throw IllegalStateException(hhk.g_2.a(28475))
        }
        @Suppress("UNCHECKED_CAST")
        val response = value as Result<Boolean>
        when (response) {
            is Result.Success -> b.successEvent.k(Event(response.data))
            is Result.Failed -> b.errorEvent.k(Event(response.message))
        }
        // Cleared only after an event is posted; if the call throws, this line is not reached.
        b.loading.k(false)
        return Unit
    }
}
