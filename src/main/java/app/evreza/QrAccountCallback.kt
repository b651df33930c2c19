/*
 * Delivers either an error text or an account list, chosen by kind. K_CB_FAILURE shows the text on
 * the challenge dialog, and any other kind loads the accounts into the saved-QR screen.
 */
package app.evreza

import com.garvanix.android.models.Account
import com.garvanix.android.ui.pay_via_qr.initial.saved_qr.SavedPaymentsViaQRActivity

/** Callback whose [kind] selects the target screen and how it handles the value. */
class QrAccountCallback(
    private val target: Any,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(data: Any) {
        when (kind) {
            K_CB_FAILURE -> (target as RedeemChallengeDialogFragment).showError(data as String)
            else -> setupAccounts(data)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupAccounts(data: Any) {
        // An empty list leaves the current account null; otherwise the first account becomes
        // current.
        val firstAccount = (data as List<Account>).firstOrNull()
        val activity = target as SavedPaymentsViaQRActivity
        activity.account = firstAccount
        // Clearing first means each call replaces the list instead of appending to it.
        activity.accounts.clear()
        activity.accounts.addAll(data)
        activity.updateAccounts(activity.accounts)
    }

    companion object {
        const val K_CB_FAILURE = 0
    }
}
