package app.mps.actions

import app.banking3.BankingServiceFragment
import app.forms.OverseasBranchFragment

/**
 * Screen callback chosen by [kind]; [target] and the value are cast to what the kind expects, so
 * a mismatch throws ClassCastException.
 *
 * Kind 0 is the MPSSuccessActivity account row appended after the account name (currency and
 * number, the row MpsActionHandler2 kind 0 builds). Kind 4 closes BankingServiceFragment once the
 * chosen service is saved (navigateEvent), as the sister sheet DeleteBankingServiceDialog closes
 * on the same view model's navigateEvent. Kind 2 (OverseasBranchFragment's screenUpdateEvent)
 * brings the form's buttons up to date with its city and branch (updateButtons).
 */
class ScreenUpdateHandler(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> MpsActionHandler2(target, 0).invoke(p1)
            2 -> (target as OverseasBranchFragment).updateButtons()
            4 -> (target as BankingServiceFragment).dismiss()
            else -> throw IllegalStateException("ScreenUpdateHandler kind $kind: not written")
        }
    }
}
