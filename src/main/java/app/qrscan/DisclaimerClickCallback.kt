package app.qrscan

import app.application.ObveTraOtpFragment
import app.util.finishActivity

/**
 * Kind 1, the only one made (SpannableMessageBuilder kind 2): the OTP screen's error dialog for one
 * device-transfer flow closes the screen's activity, as app.qr.OnboardingAction does in the OAC
 * screen's matching dialog; the other two flows go to onboarding.
 */
class DisclaimerClickCallback(private val fragment: ObveTraOtpFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.finishActivity()
        }
    }
}
