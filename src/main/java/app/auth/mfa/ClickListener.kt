package app.auth.mfa

import android.view.View
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.ui.online_activation_code.login_unregister_device.BraleFenCodeActivity

// kind selects which of the shared click actions this listener runs
class ClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Kind 0 cancels the pending transaction and any other kind finishes the activation screen.
     * The target must be the matching type.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as AccountFragment).submitTransactionResponse(TransactionResponse.CANCEL)
            else -> (target as BraleFenCodeActivity).finish()
        }
    }
}
