package app.actions

import android.view.View

/**
 * Click listeners bound to a fragment. kind 0 = OtpDialogFragment's title: opens the branch
 * dialog, as the subtitle does. No caller makes another kind.
 */
class AccountViewModel2(private val fragment: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (fragment as OtpDialogFragment).showBranchDialog()
        }
    }
}
