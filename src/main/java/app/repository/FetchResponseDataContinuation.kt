/*
 * Holds label and result for resuming ApiRepository.fetchResponseData. invokeSuspend stores the
 * incoming result, flags label, then calls fetchResponseData(null, this).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchResponseDataContinuation(val repository: ApiRepository, continuation: ContinuationImpl) :
    ContinuationImpl(continuation)
{
    var label: Int = 0
    var result: Result<Any?> = Result.success(null)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets only the top bit, so label 1 becomes -2147483647.
        this.label = label or Integer.MIN_VALUE
        return repository.fetchResponseData(null, this)
    }
}
