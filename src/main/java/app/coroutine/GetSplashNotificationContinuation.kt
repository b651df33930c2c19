@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetSplashNotificationContinuation(val owner: NotificationRepository, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // Kept here first since getSplashNotification below takes just this continuation and can
        // only find the result here.
        this.result = `$result`
        // Sign bit marks the continuation as resumed for the owner's state machine.
        this.label = this.label or Integer.MIN_VALUE
        return owner.getSplashNotification(this)
    }

}
