package app.dialogs2

import com.garvanix.android.ui.pay_bills.PayBillsConfirmActivity
import com.garvanix.android.ui.verify_user.ExistingUserActivity

internal class ActionCallback(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // kind 0 dismisses the enroll dialog, 1 finishes the activity, and any other value may
            // resubmit the payment. A target of the wrong type throws ClassCastException.
            0 -> (target as EnrollCopDialogFragment).dismiss(); 1 -> (target as ExistingUserActivity).finish(); else -> (target as PayBillsConfirmActivity).let {
                if (it.viewModel.currentTitle == hhk.g_2.a(16685)) it.submitPayment()
            }
        }
    }
}
