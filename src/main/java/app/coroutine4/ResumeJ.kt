/*
 * Saves each resumed result and calls fetchProfileResult again, passing null and this object as
 * the continuation.
 */
package app.coroutine4

class ResumeJ(val outer: ResultMapper, completion: kotlin.coroutines.jvm.internal.ContinuationImpl?) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    var result: kotlin.Result<kotlin.Any?>? = null
    var label = 0
    override fun invokeSuspend(result: kotlin.Result<kotlin.Any?>): kotlin.Any? {
        this.result = result
        // ORing in the sign bit keeps the lower label bits intact.
        this.label = this.label or Integer.MIN_VALUE
        return outer.fetchProfileResult(null, this)
    }
}
