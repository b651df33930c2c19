package app.callbacks

import android.view.View
import androidx.fragment.app.Fragment
import app.util.hideKeyboard
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.ixsafen.android.sdk.capture.ui.proofOfAddress.verifyAddress.PoaVerifyAddressFragment
import com.garvanix.android.ui.uitf.redemption.RedemptionDialogFragment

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

            else -> {
                // Any kind other than 0 or 1 assumes the owner is a PoaVerifyAddressFragment, and
                // the cast throws otherwise.
                PoaVerifyAddressFragment.h(owner as PoaVerifyAddressFragment, view)
            }
        }
    }
}
