// ContinuationImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchMpsDetailsContinuation(
    val owner: MpsRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null) // For storing the result from fetchMpsDetails
    var label: Int = 0 // State-machine label read by fetchMpsDetails

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Assigned before re-entering fetchMpsDetails so the value is in place.
        this.result = result
        // Only the sign bit is set: label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE // Marks the call as a resumption
        // Both leading arguments are null on resumption; only the continuation is passed.
        return owner.fetchMpsDetails(null, null, this)
    }
}
