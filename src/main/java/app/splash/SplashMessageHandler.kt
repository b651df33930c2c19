package app.splash

import app.utils.showErrorDialog
import com.garvanix.android.ui.splash.SplashActivity

/**
 * Shows an error dialog for the splash screen unless it is already finishing.
 */
class SplashMessageHandler(private val activity: SplashActivity) : (String) -> Unit {
    override fun invoke(msg: String) {
        // A finishing activity gets no dialog; dismissing a shown one continues with
        // FetchPayloadContinuation.
        if (!activity.isFinishing) {
            showErrorDialog(message = msg, onDialogDismissed = FetchPayloadContinuation(activity))
        }
    }
}
