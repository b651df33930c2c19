package app.actions

import android.view.View
import app.base.sheet.OtpDialogFragment as CheckbookOtpDialogFragment

/**
 * Click listeners bound to a fragment. kind 1 = the checkbook OTP sheet's title: opens the branch
 * dialog, as its subtitle does. No caller makes another kind.
 */
class FragmentClickListener(private val fragment: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> (fragment as CheckbookOtpDialogFragment).showBranchDialog()
        }
    }
}
