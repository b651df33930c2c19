/*
 * Stores the resume state of BillerRepository.getScheduledTransfers; the file-level suppression
 * lets it extend ContinuationImpl, which the stdlib marks internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.biller.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension state for [BillerRepository.getScheduledTransfers].
 */
class StepJContinuation(
    val owner: BillerRepository,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label while keeping its lower bits, so the re-entered call is
        // marked as a resumption.
        label = label or Int.MIN_VALUE
        return owner.getScheduledTransfers(null, this)
    }
}
