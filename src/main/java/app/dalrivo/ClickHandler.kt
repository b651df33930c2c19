package app.dalrivo

import android.view.View
import androidx.fragment.app.Fragment
import app.application.ObveTraOtpFragment
import com.solrator.identityGuard.mobile.sdk.TransactionResponse

/**
 * Dispatches a click to the owner fragment based on the numeric action. (Kind 1, the
 * identity-capture SDK's NFC not supported screen click that the shrinker merged in here, is left
 * to the library: no app code makes it.)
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
        // Any action other than 0 opens the branch dialog, so new constants need their own
        // branch before else.
        when (action) {
            ACTION_DISMISS -> (owner as TransferConfirmFragment).submitTransactionResponse(TransactionResponse.CANCEL)
            else -> (owner as ObveTraOtpFragment).showBranchDialog()
        }
    }

    private companion object {
        const val ACTION_DISMISS = 0
    }
}
