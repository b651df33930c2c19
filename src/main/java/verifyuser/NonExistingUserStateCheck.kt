/*
 * A no-argument callback that submits the activity's verification only while the view model's
 * flowState equals one specific value.
 */
package verifyuser

import com.garvanix.android.ui.verify_user.NonExistingUserActivity

class NonExistingUserStateCheck(
    private val activity: NonExistingUserActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.viewModel.flowState == hhk.g_2.a(17944))
            activity.submitVerification()
    }
}
