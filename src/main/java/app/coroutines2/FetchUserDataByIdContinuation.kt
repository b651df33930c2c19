// ContinuationImpl is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchUserDataByIdContinuation(
    val owner: MpsRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null) // For storing the result from fetchUserDataById
    var label: Int = 0     // State-machine label read by fetchUserDataById

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Assigned before the re-entry so fetchUserDataById gets this resumption's value.
        this.result = result
        // Setting the sign bit leaves the state number intact: 3 becomes -2147483645.
        label = label or Int.MIN_VALUE // Marks the call as a resumption
        // On resumption the argument before the continuation is null.
        return owner.fetchUserDataById(null, this)
    }
}
