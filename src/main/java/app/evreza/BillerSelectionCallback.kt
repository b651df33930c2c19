/*
 * Hands a picked value to one of two dialogs depending on kind. K_CB_TRANSACTIONAL passes a
 * transactional redeem result to the challenge dialog, and any other kind stores a biller on the
 * payee dialog.
 */
package app.evreza

import app.banking3.PayeeSelectionDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.models.Biller
import com.garvanix.android.models.MFARedeemTransactional

/** Selection callback; [kind] selects the branch. */
class BillerSelectionCallback(
    private val fragment: BottomSheetDialogFragment,
    private val kind: Int
) : (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any) {
        when (kind) {
            K_CB_TRANSACTIONAL -> (fragment as RedeemChallengeDialogFragment).onRedeemTransactional(data as MFARedeemTransactional)
            else -> {
                // The fragment and the data must match the kind, or these casts throw
                // ClassCastException.
                val biller = data as Biller
                val dialog = fragment as PayeeSelectionDialog
                dialog.selectedBiller = biller
                dialog.viewModel.hasSelection.value = true
            }
        }
    }

    companion object {
        const val K_CB_TRANSACTIONAL = 0
    }
}
