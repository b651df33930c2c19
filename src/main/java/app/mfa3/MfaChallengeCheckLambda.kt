package app.mfa3

import app.strings.StringLookup
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment

// Verifies the challenge only when the last action matches
class MfaChallengeCheckLambda(val dialog: MultiFactorAuthenticationChallengeDialogFragment) : () -> Unit {

    override fun invoke() {
        // Any other last action leaves the challenge unverified. The expected action is looked up
        // again on every call.
        if (dialog.viewModel.lastAction == StringLookup.get(3209)) {
            dialog.submitLogin()
        }
    }
}
