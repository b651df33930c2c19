package app.splash

import app.auth.ErrorDialogManager
import com.garvanix.android.ui.splash.SplashActivity

/**
 * Shows an error dialog for the splash screen unless it is already finishing.
 */
class SplashMessageHandler(private val activity: SplashActivity) : (String) -> Unit {
    override fun invoke(msg: String) {
        // A finishing activity gets no dialog; dismissing a shown one continues with
        // ClearTaskAction.
        if (!activity.isFinishing) {
            ErrorDialogManager.showErrorDialog(message = msg, defaultAction = ClearTaskAction(activity) as () -> Unit)
        }
    }
}
