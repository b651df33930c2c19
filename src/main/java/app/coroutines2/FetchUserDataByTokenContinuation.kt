// ContinuationImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchUserDataByTokenContinuation(
    val owner: MpsRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null) // For storing the result from fetchUserDataByToken
    var label: Int = 0 // State-machine label read by fetchUserDataByToken

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Must be set before fetchUserDataByToken is re-entered below.
        this.result = result
        // Low bits keep the state; only the sign bit is added, so 2 becomes -2147483646.
        label = label or Int.MIN_VALUE // Marks the call as a resumption
        // The token argument is null when this continuation resumes the call.
        return owner.fetchUserDataByToken(null, this)
    }
}
