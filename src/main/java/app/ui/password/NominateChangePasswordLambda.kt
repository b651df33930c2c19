/*
 * Picks its action by kind. With 0, target is treated as a NominateChangePasswordActivity and
 * submitNewPassword runs only when its view model state matches a looked-up string. With any other
 * value, target is treated as a SettlementAccountFragment and initData is called.
 */
package app.ui.password

import app.settlement.ui.SettlementAccountFragment
import com.garvanix.android.ui.change_password.NominateChangePasswordActivity

class NominateChangePasswordLambda(
    val target: Any,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        // A target whose type does not match kind throws ClassCastException at the cast.
        when (kind) {
            0 -> {
                val activity = target as NominateChangePasswordActivity
                if (activity.viewModel.state ==
                    StringLookup.StringTable.lookup(9214)
                ) {
                    activity.submitNewPassword()
                }
            }

            else -> {
                (target as SettlementAccountFragment).initData()
            }
        }
    }
}
