/*
 * Callback that calls the activity's validateOldPassword only while its view model's state equals
 * one looked-up string.
 */
package app.ui.password

import com.garvanix.android.ui.change_password.ChangePasswordActivity

class ChangePasswordInitAction(val activity: ChangePasswordActivity) : () -> Unit {
    override fun invoke() {
        if (activity.viewModel.state == StringLookup.StringTable.lookup(9473)) {
            activity.validateOldPassword()
        }
    }
}
