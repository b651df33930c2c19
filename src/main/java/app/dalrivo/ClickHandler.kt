package app.dalrivo

import android.view.View
import androidx.fragment.app.Fragment
import app.application.ObveTraOtpFragment
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.ixsafen.android.sdk.capture.ui.nfc.NfcDeviceNotSupportedFragment

/**
 * Dispatches a click to the owner fragment based on the numeric action.
 */
internal class ClickHandler(
    private val owner: Fragment,
    private val action: Int,
) : View.OnClickListener {

    /**
     * Each action expects a specific owner type; if the owner is of another type, the cast throws
     * ClassCastException.
     */
    override fun onClick(v: View?) {
        // Any action other than 0 or 1 opens the branch dialog, so new constants need their own
        // branch before else.
        when (action) {
            ACTION_DISMISS -> (owner as TransferConfirmFragment).submitTransactionResponse(TransactionResponse.CANCEL)
            ACTION_DISMISS_NFC_FRAGMENT -> NfcDeviceNotSupportedFragment.h(owner as NfcDeviceNotSupportedFragment, v)
            else -> (owner as ObveTraOtpFragment).showBranchDialog()
        }
    }

    private companion object {
        const val ACTION_DISMISS = 0
        const val ACTION_DISMISS_NFC_FRAGMENT = 1
    }
}
