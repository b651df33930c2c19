/*
 * Routes one untyped callback value to a fixed handler chosen by caseIndex at construction,
 * casting both target and value to the types that handler expects. Each instance is bound to one
 * owner, so the same class serves the unlink, bill-pay, cardless, account, password-change,
 * activation-code and account-application screens. A mismatched target or value type fails with
 * ClassCastException at invoke time, not at construction. Handlers either style a
 * SpannableBuilder, forward a transactional result, report errors through dialogs or a toast, or
 * restart the code countdown.
 */
package app.mps.confirm

import StringLookup.StringTable
import app.accountflow.AccountApplicationSuccessFragment
import app.activation.flow.BillPayMfaDialogFragment
import app.activation2.ActivationCountdownTimer
import app.auth.ErrorDialogManager
import app.auth.mfa.AccountFragment
import app.cardless.mfa.CardlessMfaDialogFragment
import app.res.ResourceCompat
import app.context.AppContextProvider
import app.spans.SpannableBuilder
import app.ui4.ToastFactory
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.R
import com.garvanix.android.models.MFAMPSTransactional
import com.garvanix.android.models.MFATransactional
import com.garvanix.android.models.BraleFenCodeData
import com.garvanix.android.ui.change_password.ChangePasswordActivity
import com.garvanix.android.ui.online_activation_code.login_unregister_device.BraleFenCodeActivity

/**
 * Shared single-argument callback. [caseIndex] selects the handler and [target]
 * is the captured owner (fragment, activity or dialog) that the handler works on.
 */
class CallbackDispatcher(
    private val target: Any,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Indices 0 to 5 pick a named handler; every other value, negative ones included, falls to
        // the else branch, which expects an AccountApplicationSuccessFragment target and a String
        // value.
        when (caseIndex) {
            0 -> {
                // UnlinkAccountDialogFragment
                val it = value as SpannableBuilder
                val self = target as UnlinkAccountDialogFragment
                // Color and typeface are set before addText so the appended account name carries
                // them; when userData or accounts is null, toString() on the null chain appends
                // the text "null".
                it.color = self.requireContext().getColor(R.color.color_grey_dark)
                it.typeface = ResourceCompat.getFont(self.requireContext(), R.font.lato_old_bold)
                it.addText(self.userData?.accounts?.formatDisplayAccountName.toString())
            }
            1 -> {
                // BillPayMfaDialogFragment
                (target as BillPayMfaDialogFragment).onTransactionResponse(TransactionResponse.CANCEL)
            }
            2 -> {
                // CardlessMfaDialogFragment
                val it = value as MFATransactional
                (target as CardlessMfaDialogFragment).handleTransactional(it)
            }
            3 -> {
                // AccountFragment
                val it = value as MFAMPSTransactional
                (target as AccountFragment).handleTransactional(it)
            }
            4 -> {
                // ChangePasswordActivity
                val errors = value as HashMap<String?, List<String>>
                val self = target as ChangePasswordActivity
                // Every message in every list gets its own dialog and keys are ignored: {"a":
                // ["x", "y"], null: ["z"]} opens three, and an empty map opens none.
                errors.forEach { (_, messages) ->
                    messages.forEach { error ->
                        ErrorDialogManager.showErrorDialogWithDefaults(null, error, null, null, 13)
                    }
                }
                // Runs after all dialogs are requested, including when the map is empty.
                self.updateButtonState()
            }
            5 -> {
                // BraleFenCodeActivity
                val it = value as BraleFenCodeData
                val self = target as BraleFenCodeActivity
                // The old timer is cancelled and cleared before the code is replaced, so it does
                // not keep ticking beside the new countdown.
                self.countDownTimer?.cancel()
                self.countDownTimer = null
                self.braleFenCode = it
                self.parseExpiryTime()
                // Read only after the new code is stored and parseExpiryTime has run; reading it
                // earlier would take whatever remainingMillis held before.
                val delay = self.remainingMillis
                self.countDownTimer = ActivationCountdownTimer(self, delay).start()
            }
            else -> {
                // AccountApplicationSuccessFragment -- showError
                val errorTxt = value as String
                val fullMsg = StringTable.lookup(32928) + errorTxt
                val ctx = (target as AccountApplicationSuccessFragment)
                    .context ?: AppContextProvider.applicationContext()
                ToastFactory.makeToast(ctx, fullMsg).show()
            }
        }
    }
}
