/*
 * When the dialog reports its action, turns the security screen's second switch back on.
 */
package app.callbacks2

import app.mfa3.TransactionDialogFragment
import com.garvanix.android.ui.security.SecurityActivity

class BiometricToggleListener(
    private val activity: SecurityActivity
) : TransactionDialogFragment.DismissListener {

    override fun onAction() {
        activity.binding.secondSwitch.isChecked = true
    }
}
