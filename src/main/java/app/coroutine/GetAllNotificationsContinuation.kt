@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetAllNotificationsContinuation(
    val owner: NotificationRepository,
    completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var result: Any? = null

    var label = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // Saved before re-entry because getAllNotifications below is handed only this
        // continuation, never the result itself.
        this.result = `$result`
        // Sign bit marks the continuation as resumed for the owner's state machine.
        this.label = this.label or Integer.MIN_VALUE
        return owner.getAllNotifications(null, this)
    }

}
