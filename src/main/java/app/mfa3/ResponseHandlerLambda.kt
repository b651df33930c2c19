/*
 * Acts as a callback where kind 0 cancels the pending transaction of a
 * MultiFactorAuthenticationChallengeDialogFragment. Any other kind handles a MAADrataRoResponse
 * for a MAADrataRoActivity, and the activity's source picks the next screen. One source leads to a
 * branch selection fragment that uses that source as its flow type; the other leads to the account
 * application form. In both cases the OTP countdown is stopped first.
 */
package app.mfa3

import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.models.MAADrataRoResponse
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity
import app.accountform.BranchSelectFragment
import app.accountform.AccountApplicationForm
import app.strings.StringTable

// One callback class shared by several call sites; `kind` selects the behaviour.
class ResponseHandlerLambda(private val capturedObject: Any, private val kind: Int) : (Any) -> Unit {
    override fun invoke(p0: Any) {
        when (kind) {
            0 -> (capturedObject as MultiFactorAuthenticationChallengeDialogFragment).proceedToTransaction(TransactionResponse.CANCEL)
            else -> {
                val it = p0 as MAADrataRoResponse
                val thisRef = capturedObject as MAADrataRoActivity
                val const_a = StringTable.get(4153)
                if (thisRef.source == const_a) {
                    thisRef.countDownTimer?.cancel()
                    thisRef.countDownTimer = null
                    // validationData!! throws if the activity has no validation data yet, so this
                    // path needs it set before the response arrives; the same holds for the form
                    // branch.
                    thisRef.showFragment(BranchSelectFragment.newInstance(thisRef.validationData!!, null, flowType = const_a))
                } else if (thisRef.source == StringTable.get(4154)) {
                    thisRef.countDownTimer?.cancel()
                    thisRef.countDownTimer = null
                    thisRef.showFragment(AccountApplicationForm.newInstance(thisRef.validationData!!, entryPoint = StringTable.get(4154)))
                }
            }
        }
    }
}
