/*
 * Runs its own message loop on the current thread: it takes each message from the Looper's queue
 * by reflection and dispatches it to the message's target handler. Any exception goes to
 * crashHandler instead of ending the thread. The runnable then posts itself again to start a new
 * loop. A thread-local guard keeps it to one active loop per thread.
 */
package app.crash

import StringLookup.StringTable
import android.os.Binder
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

internal class SafeLooper : Runnable {

    override fun run() {
        // Returns at once if this thread is already inside a loop.
        if (currentLooperGuard.get() != null)
            return

        val nextMethod: Method
        val targetHandlerField: Field
        try {
            nextMethod = MessageQueue::class.java.getDeclaredMethod(StringTable.lookup(15511))
            nextMethod.isAccessible = true

            targetHandlerField = Message::class.java.getDeclaredField(StringTable.lookup(15513))
            targetHandlerField.isAccessible = true
        } catch (e: Exception) {
            // If the reflective lookups fail, no loop is started and normal looping is left as it
            // is.
            return
        }

        currentLooperGuard.set(this)

        val queue = Looper.myQueue()

        Binder.clearCallingIdentity()
        while (true) {
            try {
                val message = nextMethod.invoke(queue) as Message
                // Posting a message whose obj is quitToken is the only way to end the loop without
                // an error.
                if (message.obj === quitToken) {
                    break
                }

                (targetHandlerField.get(message) as Handler).dispatchMessage(message)

                Binder.clearCallingIdentity()
            } catch (e: InvocationTargetException) {
                // Reflection wraps the handler's exception, so its cause is reported when there is
                // one.
                crashHandler?.uncaughtException(Thread.currentThread(), e.cause ?: e)
                // Posts to the current thread's looper to resume after this loop exits; the guard
                // is cleared below so that rerun can enter.
                Handler().post(this)
                break
            } catch (e: Exception) {
                crashHandler?.uncaughtException(Thread.currentThread(), e)
                Handler().post(this)
                break
            }
        }

        currentLooperGuard.set(null)
    }

    companion object {
        var crashHandler: CrashReporter? = null
        val quitToken = Any()
        val currentLooperGuard = ThreadLocal<SafeLooper>()
        val mainHandler = Handler(Looper.getMainLooper())
    }
}
