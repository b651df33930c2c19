/*
 * Handles one untyped callback value for a fixed owner picked by caseIndex, casting target and
 * value inside each branch. Branches close the unlink dialog, assemble a bill-pay confirmation
 * sentence from styled SpannableBuilder pieces, show errors on the cardless and account screens,
 * confirm a settlement challenge, or decide how an activation-code error is shown. The bill-pay
 * branch passes FragmentActionHandler and DialogActionLambda instances with index 1 as blocks
 * between its own styled pieces. Wrong target or value types fail with ClassCastException only
 * when invoked.
 */
package app.mps.confirm

import StringLookup.StringTable
import app.activation.flow.BillPayMfaDialogFragment
import app.activation2.ActivationTask
import app.auth.ErrorDialogManager
import app.auth.mfa.AccountFragment
import app.cardless.mfa.CardlessMfaDialogFragment
import app.res.ResourceCompat
import app.di.component.LinearAnimatorProvider
import app.mfa.settlement.SettlementChallengeDialog
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.util.StringUtils
import app.util.hideKeyboard
import app.util.isNetworkAvailable
import app.util.show
import com.solrator.identityGuard.mobile.sdk.TransactionResponse
import com.garvanix.android.R
import com.garvanix.android.ui.online_activation_code.login_unregister_device.BraleFenCodeActivity

/**
 * Shared single-argument callback. [caseIndex] selects the handler and [target]
 * is the captured owner (fragment, dialog or activity) that the handler works on.
 */
class ResultActionHandler(
    private val target: Any,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Indices 0 to 4 select named owners; any other value is treated as the
        // BraleFenCodeActivity error handler.
        when (caseIndex) {
            0 -> {
                val creditCardByCode = target as UnlinkAccountDialogFragment
                // The keyboard is hidden before dismiss, while the dialog's views are still
                // present.
                creditCardByCode.hideKeyboard()
                creditCardByCode.dismiss()
            }
            1 -> {
                val self = target as BillPayMfaDialogFragment
                val builder = value as SpannableBuilder
                // The order of appends is the order shown: the intro, the FragmentActionHandler
                // block, the grey bold middle text, the DialogActionLambda block (the reference
                // number), then the grey bold last text. Reordering these calls changes the
                // rendered sentence.
                val intro = LinearAnimatorProvider.wrapChecked(builder, StringTable.lookup(32954), builder)
                // Each piece gets its text and is built before it is appended to the parent
                // builder.
                intro.text = StringTable.lookup(32955)
                intro.build()
                builder.append(intro)
                builder.appendBlock(FragmentActionHandler(self, 1))
                // middle and last use the same grey dark color and lato_old_bold font that
                // CallbackDispatcher case 0 applies to account names.
                val middle = SpannableBuilder(builder)
                middle.color = self.requireContext().getColor(R.color.color_grey_dark)
                middle.typeface = ResourceCompat.getFont(self.requireContext(), R.font.lato_old_bold)
                middle.text = StringTable.lookup(32956)
                middle.build()
                builder.append(middle)
                builder.appendBlock(DialogActionLambda(self, 1))
                val last = SpannableBuilder(builder)
                last.color = self.requireContext().getColor(R.color.color_grey_dark)
                last.typeface = ResourceCompat.getFont(self.requireContext(), R.font.lato_old_bold)
                last.text = StringTable.lookup(32957)
                last.build()
                builder.append(last)
            }
            2 -> (target as CardlessMfaDialogFragment).showError(value as String)
            3 -> {
                // One showError per map entry, using only the first message of each list and
                // lookup 32944 when a list is empty: {"a": [], "b": ["x", "y"]} gives two calls,
                // one with lookup 32944 and one with "x".
                val self = target as AccountFragment
                (value as HashMap<String?, List<String>>).entries.forEach { (_, errors) ->
                    self.showError(errors.firstOrNull() ?: StringTable.lookup(32944))
                }
            }
            // Always sends CONFIRM; the incoming value is ignored.
            4 -> (target as SettlementChallengeDialog).onTransactionResponse(TransactionResponse.CONFIRM)
            else -> {
                val self = target as BraleFenCodeActivity
                val messages = value as String
                // A message counts as known if its normalized form equals one of these entries or
                // its raw text contains one as a substring.
                val ignoredStates = listOf(
                    StringTable.lookup(32948),
                    StringTable.lookup(32946),
                    StringTable.lookup(32947),
                    StringTable.lookup(32949),
                    StringTable.lookup(32950),
                )
                // Known errors, or no usable connection, go to the error dialog instead of the inline hint
                val shouldClear = StringUtils.normalize(messages) !in ignoredStates &&
                    ignoredStates.none { it in messages } &&
                    self.isNetworkAvailable()
                // Example: a message that matches and contains no entry takes the inline path
                // while the network is available; the same message while offline opens the dialog.
                if (shouldClear) {
                    // Inline path: the pin is reset to lookup 32944, its background set to
                    // bg_otp_edittext, the message shown as hint text, and the button state
                    // refreshed last.
                    self.binding.pinView.setText(StringTable.lookup(32944))
                    self.binding.pinView.setItemBackground(
                        self.getDrawable(R.drawable.bg_otp_edittext)
                    )
                    self.binding.hintText.text = messages
                    self.binding.hintText.show()
                    self.updateButtonState()
                } else {
                    // The dialog path passes an ActivationTask bound to this activity with index 0
                    // as the fourth argument, and 5 as the last.
                    ErrorDialogManager.showErrorDialogWithDefaults(
                        null,
                        messages,
                        null,
                        ActivationTask(self, 0),
                        5,
                    )
                }
            }
        }
    }
}
