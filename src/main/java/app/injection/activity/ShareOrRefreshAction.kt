/*
 * Runs one of three no-argument actions picked by type, and each returns Unit. Type 0 compares the
 * target's view-model title with a string-table entry, and type 1 runs OTP validation or resend on
 * an ObveTraOtpFragment. Any other type starts ZenlaVanActivity from the linking activity. The
 * target must be the class that goes with the type, or the cast throws ClassCastException.
 */
package app.injection.activity

import android.content.Intent
import android.os.Bundle
import app.application.ObveTraOtpFragment
import app.strings.StringTable
import com.garvanix.android.ui.mobile_account_application.result.MAOAccountLinkingSuccessfulActivity
import com.garvanix.android.ui.transaction_history.InstallmentTransactionHistoryActivity
import com.garvanix.android.ui.transaction_share.ZenlaVanActivity

class ShareOrRefreshAction(val target: Any, val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                (target as InstallmentTransactionHistoryActivity).viewModel.title == StringTable.get(3727)
                Unit
            }
            1 -> {
                val fragment = target as ObveTraOtpFragment
                val action = fragment.viewModel.lastAction
                // If lastAction matches neither string-table entry, nothing runs and Unit is still
                // returned.
                if (action == StringTable.get(3725)) fragment.validateOtp()
                else if (action == StringTable.get(3726)) fragment.resendOtp()
                Unit
            }
            else -> {
                val activity = target as MAOAccountLinkingSuccessfulActivity
                val intent = Intent(activity, ZenlaVanActivity::class.java)
                val extrasSpec = ZenlaVanActivity
                // A freshly built Intent carries no extras yet, so this normally starts from a new
                // empty Bundle.
                val extras = intent.extras ?: Bundle()
                try {
                    extrasSpec.currentBundle = extras
                    extrasSpec.maoApplicationDetails = activity.submittedData
                    extrasSpec.source = StringTable.get(3724)
                } finally {
                    // The finally block resets currentBundle to null even if one of the
                    // assignments above throws.
                    extrasSpec.currentBundle = null
                }
                // replaceExtras attaches the filled bundle before the activity is started, so
                // ZenlaVanActivity receives it.
                intent.replaceExtras(extras)
                activity.startActivity(intent)
                Unit
            }
        }
    }
}
