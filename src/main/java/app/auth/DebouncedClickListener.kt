/*
 * Wraps a click handler so it runs only when 2000 ms of elapsed realtime have passed since its
 * last run; dropped clicks do not restart the window.
 */
package app.auth

import android.os.SystemClock
import android.view.View
import app.handlers.ViewStateHandler

class DebouncedClickListener(val action: ViewStateHandler) : View.OnClickListener {
    var lastClickTime: Long = 0
    val intervalMillis = 2000
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return
        lastClickTime = SystemClock.elapsedRealtime()
        action.invoke(v)
    }
}
