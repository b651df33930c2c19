/*
 * A one-argument callback whose index picks the action: 0 submits the MFA transfer, and any other
 * index shows an error dialog on an alias dialog.
 */
package app.location

import app.account.viewmodel.AccountAliasDialog
import app.auth.ErrorDialogManager.showErrorDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ErrorHandlerLambda(
    val fragment: BottomSheetDialogFragment,
    val index: Int,
) : Function1<Any, Unit> {
    override fun invoke(v: Any) {
        when (index) {
            0 -> {
                // The Boolean is only cast, never read, and a non-Boolean argument throws here.
                v as Boolean
                with(fragment as MfaTransactionalDialogFragment) {
                    submitMfaTransfer()
                }
            }

            else -> {
                val message = v as String
                with(fragment as AccountAliasDialog) {
                    showErrorDialog(
                        message = message, retryAction = { updateAlias() }, defaultAction = { dismiss() }
                    )
                }
            }
        }
    }
}
