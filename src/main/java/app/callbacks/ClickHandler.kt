package app.callbacks

import android.view.View
import androidx.fragment.app.Fragment
import app.util.hideKeyboard
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.ui.uitf.redemption.RedemptionDialogFragment

/**
 * Kind 0 cancels the transaction and kind 1 closes the redemption dialog. (Any other kind, the
 * identity-capture SDK's address verification click that the shrinker merged in here, is left to
 * the library: no app code makes it.)
 */
class ClickHandler(
    val owner: Fragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                (owner as MfaConfirmDialogFragment).sendTransactionResponse(TransactionResponse.CANCEL)
            }
            1 -> {
                val fragment = owner as RedemptionDialogFragment
                // The keyboard is hidden before the dialog is dismissed.
                fragment.hideKeyboard()
                fragment.dismiss()
            }
        }
    }
}
