@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetNotificationListContinuation(
    val owner: NotificationRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // Saved before re-entry because the getNotificationList call below receives only this
        // continuation, not the result value.
        this.result = `$result`
        // Sign bit marks the continuation as resumed for the owner's state machine.
        this.label = this.label or Integer.MIN_VALUE
        return owner.getNotificationList(0, null, this)
    }

}
