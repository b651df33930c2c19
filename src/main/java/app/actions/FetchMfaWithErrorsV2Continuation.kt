package app.actions

import android.view.View

/**
 * Click listeners bound to a fragment. kind 0 = OtpDialogFragment's subtitle: opens the branch
 * dialog. No caller makes another kind.
 */
class FetchMfaWithErrorsV2Continuation(private val fragment: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (fragment as OtpDialogFragment).showBranchDialog()
        }
    }
}
