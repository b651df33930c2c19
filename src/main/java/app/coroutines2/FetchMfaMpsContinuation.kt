// ContinuationImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchMfaMpsContinuation(
    val owner: MpsRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null) // For storing the result from fetchMfaMps
    var label: Int = 0 // State-machine label read by fetchMfaMps

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets only the top bit; the state number stays in the low bits.
        label = label or Int.MIN_VALUE // Marks the call as a resumption
        // Only the continuation is passed on resumption; the other argument is null.
        return owner.fetchMfaMps(null, this)
    }
}
