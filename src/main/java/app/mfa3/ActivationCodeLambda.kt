/*
 * Acts as a (Any) -> Unit callback whose kind chooses the action. Kind 0 confirms the pending
 * transaction of a MultiFactorAuthenticationChallengeDialogFragment and ignores its argument. Any
 * other kind takes new activation code data for a MAADrataRoActivity. If the activity's source
 * equals one of two table strings, it restarts the OTP countdown from that data.
 */
package app.mfa3

import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.models.MAABraleFenCodeData
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity
import app.otp2.OtpCountdownTimer
import app.strings.StringTable

// One callback class shared by several call sites; `kind` selects the behaviour.
class ActivationCodeLambda(private val capturedObject: Any, private val kind: Int) : (Any) -> Unit {
    override fun invoke(p0: Any) {
        when (kind) {
            0 -> (capturedObject as MultiFactorAuthenticationChallengeDialogFragment).proceedToTransaction(TransactionResponse.CONFIRM)
            else -> {
                val it = p0 as MAABraleFenCodeData
                val thisRef = capturedObject as MAADrataRoActivity
                // Both source branches run identical steps; a source matching neither leaves the
                // old timer and data untouched.
                if (thisRef.source == StringTable.get(4072)) {
                    thisRef.countDownTimer?.cancel()
                    thisRef.countDownTimer = null
                    // The order matters: the data is stored, then parseOtpExpiry runs, and only
                    // then is expiryMillis read to start the replacement timer.
                    thisRef.activationCodeData = it
                    thisRef.parseOtpExpiry()
                    thisRef.countDownTimer = OtpCountdownTimer(thisRef, thisRef.expiryMillis).start()
                    thisRef.setupMessageListener()
                } else if (thisRef.source == StringTable.get(4073)) {
                    thisRef.countDownTimer?.cancel()
                    thisRef.countDownTimer = null
                    thisRef.activationCodeData = it
                    thisRef.parseOtpExpiry()
                    thisRef.countDownTimer = OtpCountdownTimer(thisRef, thisRef.expiryMillis).start()
                    thisRef.setupMessageListener()
                }
            }
        }
    }
}
