/*
 * Runs a zero-argument action chosen by id: 0 shows a DownloadDialogFragment from a
 * ResetPasswordActivity, and any other id repeats the last terms request on a TermsActivity. The
 * activity is cast to whatever type the id expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.ui.callbacks

import app.dialogs.DownloadDialogFragment
import com.garvanix.android.common.base.BaseActivity
import com.garvanix.android.ui.reset_password.ResetPasswordActivity
import com.garvanix.android.ui.terms.TermsActivity

class ActivityActionFunction0(val activity: BaseActivity, val id: Int) : () -> Unit {

    override fun invoke() {
        when (id) {
            0 -> {
                val f = DownloadDialogFragment()
                f.show((activity as ResetPasswordActivity).supportFragmentManager, f.tag)
            }
            else -> {
                // Repeat whichever request the terms screen issued last
                val lastRequest = (activity as TermsActivity).viewModel.tncChoice
                // If tncChoice matches neither looked-up value, nothing is called.
                if(lastRequest == StringLookup.StringTable.lookup(9050)){
                    activity.viewModel.requestRetry()
                }else if(lastRequest == StringLookup.StringTable.lookup(9051)){
                    activity.viewModel.agreeToTnc()
                }
            }
        }
    }
}
