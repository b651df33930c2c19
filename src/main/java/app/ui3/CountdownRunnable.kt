/*
 * Counts down a timeout on an activity, one second per run. While the timer flag in SessionPrefs
 * is on, each run reposts itself on the main handler 1000 ms later and subtracts 1000 from
 * triggerTimeout. Once the count drops below savedTriggerTimeout minus warningTimeout, the run
 * shows a timed dialog, or at zero it handles the timeout.
 */
package app.ui3

import app.auth.CrashReporter
import app.auth.ErrorDialogManager
import app.session.SessionPrefs
import com.garvanix.android.PNBApplication
import com.garvanix.android.common.base.BaseActivity
import strings.StringTable
import timeout.SessionTimeoutHandler

class CountdownRunnable(val activity: BaseActivity) : Runnable {
    override fun run() {
        val session =  SessionPrefs.prefs
        val timerEnabled =
            session.getBoolean(StringTable.decode(28506), false)
        if (!timerEnabled) return

        val handler = PNBApplication.mainHandler
        if (handler != null) {
            handler.postDelayed(this, 1000)
        }

        activity.triggerTimeout -= 1000

        // Example: a saved timeout of 300000 and a warning of 60000 give 240000, so the dialog
        // branch starts when triggerTimeout falls to 239000.
        val threshold =
            activity.savedTriggerTimeout - activity.warningTimeout

        if (activity.triggerTimeout < threshold) {
            // Only an exact zero takes this branch; a count that starts at a multiple of 1000
            // reaches it.
            if (activity.triggerTimeout.toInt() == 0) {
                val prefs = SessionPrefs.prefs
                if (prefs.getBoolean(StringTable.decode(28507), false)) {
                    SessionTimeoutHandler.onTimeout(activity.baseContext)
                }
                BaseActivity.clearInactivityTimer()
            } else {
                if (!PNBApplication.isInBackground) {
                    try {
                        ErrorDialogManager.currentSheet
                        ErrorDialogManager.showTimedDialog(threshold, Listener(activity))
                        BaseActivity.clearInactivityTimer()
                    } catch (e: IllegalStateException) {
                        CrashReporter.logException(e)
                        return
                    }
                }
            }
        }
    }
}
