// ContinuationImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchUserDataContinuation(
    val owner: MpsRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null) // For storing the result from fetchUserData
    var label: Int = 0     // State-machine label read by fetchUserData

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Must be assigned before fetchUserData runs again, since it is read there.
        this.result = result
        // Only the sign bit is added, so label 1 becomes -2147483647.
        label = label or Int.MIN_VALUE // Marks the call as a resumption
        // On resumption the first argument is passed as null.
        return owner.fetchUserData(null, this)
    }
}
