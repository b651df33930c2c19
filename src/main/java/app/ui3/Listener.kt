package app.ui3

import com.garvanix.android.common.base.BaseActivity

/** The inactivity dialog's "continue" action: restarts the activity's inactivity countdown. */
class Listener(val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        activity.resetInactivityTimer()
    }
}
