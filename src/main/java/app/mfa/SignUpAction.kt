/*
 * A zero-argument action picked by caseIndex. Case 0 asks the confirmation dialog to validate the
 * OTP, but only when its view model status matches a table string. Any other value opens
 * WebActivity from the sign-up screen with a fixed title and URL.
 */
package app.mfa

import android.content.Intent
import android.os.Bundle
import app.strings.StringTable
import com.garvanix.android.ui.signup.SignUpActivity
import com.garvanix.android.ui.web.WebActivity

class SignUpAction(val owner: Any?, val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val dialog = owner as TransactionConfirmationDialog
                if (dialog.viewModel.status == StringTable.get(17332)) {
                    dialog.validateOtp()
                }
            }
            else -> {
                val context = owner as SignUpActivity
                val intent = Intent(context, WebActivity::class.java)
                val extrasSpec = WebActivity.WebActivityArgs
                val extras = intent.extras ?: Bundle()
                // The spec's bundle is cleared in finally. The filled bundle is then attached with
                // replaceExtras before the activity starts, so the title and URL travel with the
                // intent.
                try {
                    extrasSpec.bundle = extras
                    extrasSpec.titleArg = StringTable.get(17330)
                    extrasSpec.urlArg = StringTable.get(17331)
                } finally {
                    extrasSpec.bundle = null
                }
                intent.replaceExtras(extras)
                context.startActivity(intent)
            }
        }
    }
}
