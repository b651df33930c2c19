/*
 * Performs one of three actions when invoked, chosen by kind, on an untyped target cast to what
 * that branch expects. Kind 0 opens WebActivity from SignUpActivity with table title and URL, kind
 * 1 routes an OTP dialog's pending action to confirm or resend, and any other kind opens
 * TermsActivity from LoginActivityV2.
 */
package app.callbacks3

import StringLookup.StringTable
import android.content.Intent
import android.os.Bundle
import app.otp.OtpDialogFragment
import com.garvanix.android.ui.login_activity_v2.LoginActivityV2
import com.garvanix.android.ui.signup.SignUpActivity
import com.garvanix.android.ui.terms.TermsActivity
import com.garvanix.android.ui.web.WebActivity

internal class NavigationAction(
    private val target: Any,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = target as SignUpActivity
                val webIntent = Intent(activity, WebActivity::class.java)
                val args = WebActivity.WebActivityArgs
                val extras = webIntent.extras ?: Bundle()
                // Write the arguments into the intent's extras
                try {
                    args.bundle = extras
                    args.titleArg = StringTable.get(25596)
                    args.urlArg = StringTable.get(25597)
                } finally {
                    // Detaching in finally keeps the shared args object from holding this bundle
                    // even if a lookup throws.
                    args.bundle = null
                }
                // The bundle is put back on the intent, because a new Bundle created above is not
                // yet attached.
                webIntent.replaceExtras(extras)
                activity.startActivity(webIntent)
            }

            1 -> {
                val fragment = target as OtpDialogFragment
                // The action is compared by string equality with two table values; any other
                // value, including null, does nothing.
                when (fragment.viewModel.action) {
                    StringTable.get(25594) -> {
                        fragment.confirmOtp()
                    }

                    StringTable.get(25595) -> {
                        fragment.resendOtp()
                    }
                }
            }

            else -> {
                val activity = target as LoginActivityV2
                // A plain explicit intent with no extras.
                val termsIntent = Intent(activity, TermsActivity::class.java)
                activity.startActivity(termsIntent)
            }
        }
    }
}
