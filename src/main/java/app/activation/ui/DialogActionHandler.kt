package app.activation.ui

import com.garvanix.android.ui.joint_or_account.JointOrAccountActivity

/**
 * The error dialog's action on the joint-or-account screen (UiActionDispatcher kind 1 passes kind
 * 0): closes the screen, as its view model's closeEvent does.
 */
class DialogActionHandler(private val activity: JointOrAccountActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
