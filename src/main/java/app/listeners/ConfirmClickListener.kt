package app.listeners

import elmevo.ObveTraOtpFragment

/**
 * The OTP screen's error dialog button for the first recognised transfer flow (ConfirmLambda kind
 * 1, the only kind made): the dialog's OK goes back one step, as the screen's cancel button does;
 * the other flow closes the screen instead (PopFragmentAction).
 */
class ConfirmClickListener(
    private val target: Any,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        (target as ObveTraOtpFragment).parentFragmentManager.popBackStack()
    }
}
