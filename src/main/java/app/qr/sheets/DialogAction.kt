/*
 * Runs a no-argument action chosen by kind. Kind 0 dismisses the OTP sheet. Any other kind reads
 * the statement fragment's current filter and reloads the statement only when the filter equals
 * the first compared string.
 */
package app.qr.sheets

import app.strings.string
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garvanix.android.ui.statement_of_account.StatementOfAccountFragment

class DialogAction(val sheet: BottomSheetDialogFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
            (sheet as OtpDialogFragment).dismiss()
        }
            else -> {
            val b = sheet as StatementOfAccountFragment
            val viewModel = b.viewModel
            val m = viewModel.currentFilter

            when {
                m == string(38831) -> {
                    b.loadStatement()
                    return
                }

                m == string(38832) -> b.viewModel
            }
        }
    }
    }
}
