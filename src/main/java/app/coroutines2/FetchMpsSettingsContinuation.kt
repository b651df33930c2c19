// ContinuationImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchMpsSettingsContinuation(
    val owner: MpsRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null) // For storing the result from fetchMpsSettings
    var label: Int = 0     // State-machine label read by fetchMpsSettings

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Assigned first, so fetchMpsSettings sees this resumption's value rather than the
        // previous one.
        this.result = result
        // OR with the sign bit keeps the low bits: label 2 becomes -2147483646.
        label = label or Int.MIN_VALUE // Marks the call as a resumption
        return owner.fetchMpsSettings(this)
    }
}
