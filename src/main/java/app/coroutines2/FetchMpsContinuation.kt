// ContinuationImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchMpsContinuation(
    val owner: MpsRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null) // For storing the result from fetchMps
    var label: Int = 0 // State-machine label read by fetchMps

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Set before re-entering fetchMps so the new value is in place for that call.
        this.result = result
        // Only the sign bit changes, so label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE // Marks the call as a resumption
        return owner.fetchMps(this)
    }
}
