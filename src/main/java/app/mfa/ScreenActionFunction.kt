package app.mfa

import app.auth.ErrorDialogManager
import app.ui.callbacks.NavigationCheckFunction0
import com.garvanix.android.ui.reset_password.ResetPasswordActivity

/**
 * Shared callback; kind 1 shows the reset-password screen's error message in the error dialog,
 * whose action resubmits the form when the failed request was one of its validations
 * (NavigationCheckFunction0 kind 0).
 */
class ScreenActionFunction(val target: Any, val kind: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> ErrorDialogManager.showErrorDialogWithDefaults(
                message = p1 as String,
                defaultAction = NavigationCheckFunction0(target as ResetPasswordActivity, 0),
            )
        }
    }
}
