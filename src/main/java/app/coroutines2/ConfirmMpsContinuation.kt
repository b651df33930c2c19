// ContinuationImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ConfirmMpsContinuation(
    val owner: MpsRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null) // For storing the result from confirmMps
    var label: Int = 0     // State-machine label read by confirmMps

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored first so confirmMps can use the value when it runs again.
        this.result = result
        // OR with Int.MIN_VALUE sets just the sign bit: label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE // Marks the call as a resumption
        return owner.confirmMps(this)
    }
}
