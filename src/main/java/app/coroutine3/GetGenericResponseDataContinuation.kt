/*
 * Resumes a suspended owner.getGenericResponseData call by handing this state object back to it.
 */
package app.coroutine3

import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetGenericResponseDataContinuation(val owner: UnlockRepository, continuation: ContinuationImpl?) : ContinuationImpl(continuation) {
    /**
     * ORing in Int.MIN_VALUE below leaves the lower bits unchanged.
     */
    var label: Int = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE // sign bit flags a resumed call
        return owner.getGenericResponseData(null, this)
    }
}
