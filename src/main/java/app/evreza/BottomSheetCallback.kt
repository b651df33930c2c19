/*
 * Hands a picked value to one of two dialogs depending on kind. K_CB_TRANSACTIONAL passes a
 * transactional redeem result to the challenge dialog, and any other kind stores a PayeeData on
 * the payee dialog.
 */
package app.evreza

import app.banking3.PayeeSelectionDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.models.MFARedeemTransactional
import com.garvanix.android.models.PayeeData

/** Selection callback; [kind] selects the branch. */
class BottomSheetCallback(
    private val fragment: BottomSheetDialogFragment,
    private val kind: Int
) : (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any) {
        when (kind) {
            K_CB_TRANSACTIONAL -> (fragment as RedeemChallengeDialogFragment).onRedeemTransactional(data as MFARedeemTransactional)
            else -> {
                val payee = data as PayeeData
                val dialog = fragment as PayeeSelectionDialog
                dialog.selectedPayee = payee
                // The flag is set after selectedPayee, so observers notified by this write already
                // see the chosen payee.
                dialog.viewModel.hasSelection.value = true
            }
        }
    }

    companion object {
        const val K_CB_TRANSACTIONAL = 0
    }
}
