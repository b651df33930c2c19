/*
 * Runs one of two actions each time it is invoked, downcasting the held BaseActivity to the type
 * its kind needs, so kind and activity must match or the cast throws.
 */
package app.callbacks3

import StringLookup.StringTable
import app.dialogs.DownloadDialogFragment
import com.garvanix.android.common.base.BaseActivity
import com.garvanix.android.ui.signup.SignUpActivity
import com.garvanix.android.ui.verify_user.ExistingUserActivity

/**
 * Kind 0 shows a DownloadDialogFragment from SignUpActivity. Other kinds call submitVerification
 * on ExistingUserActivity, but only when its viewModel flowState matches the table string.
 */
internal class SignUpDialogAction(
    private val activity: BaseActivity,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when(kind) {
            0 -> {
                val activity = activity as SignUpActivity
                val downloadDialogFragment = DownloadDialogFragment()
                // A fresh dialog is created on each call; its tag is null before it is added, so
                // it is shown without a tag.
                downloadDialogFragment.show(
                    activity.supportFragmentManager,
                    downloadDialogFragment.tag
                )
            }

            else -> {
                val activity = activity as ExistingUserActivity
                // Any other flowState makes this a no-op, so submitting only happens in that one
                // state.
                if (activity.viewModel.flowState == StringTable.get(25683)) {
                    activity.submitVerification()
                }
            }
        }
    }
}
