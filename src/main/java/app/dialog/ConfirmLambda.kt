/*
 * Bundles three unrelated callbacks into one function object, and the constructor's kind picks
 * which one runs. The target is cast to the class that branch expects, so pairing a kind with the
 * wrong target fails with a ClassCastException when invoked. Kind 0 passes a message and a fixed
 * label to AccountsFragment.handleError. Kind 1 ends loading on ObveTraOtpFragment and shows a
 * dialog chosen by its view model's last action. Any other kind styles a SpannableBuilder using
 * the confirm activity's resources, and every branch returns Unit.
 */
package app.dialog

import app.auth.ErrorDialogManager
import app.listeners.ConfirmClickListener
import app.di.component.GlobalMessageDialog
import app.res.ResourceCompat as FontLoader
import app.spans.SpannableBuilder
import app.util.Dimensions
import app.util.StringUtils
import com.garvanix.android.ui.pay_via_qr.confirm.fund_transfer.FundTransferViaQRConfirmActivity
import elmevo.ObveTraOtpFragment
import elmevo.NoOpSuccessCallback
import elmevo.PopFragmentAction

/**
 * The target is typed Any because the three branches need three unrelated classes; p1's expected
 * type also changes with kind.
 */
internal class ConfirmLambda(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The incoming message goes first and a fixed table string goes second, in the
                // order handleError receives them.
                val labels = Pair(p1 as String, StringLookup.StringTable.get(31558))
                (target as AccountsFragment).handleError(labels.first, labels.second)
                return Unit
            }
            1 -> {
                val msg = p1 as String
                with(target as ObveTraOtpFragment) {
                    // Loading is cleared before choosing a dialog, so the indicator stops on all
                    // three paths.
                    viewModel.loading.value = false
                    // lastAction is compared by string equality with two table entries; any other
                    // value, including null, reaches the generic error dialog.
                    val tv = viewModel.lastAction
                    // The dialog shown depends on which transfer flow reported the message
                    if (tv == StringLookup.StringTable.get(31554)) {
                        val title = getString(2132017861)
                        val buttonText = getString(2132017227)
                        // Both recognised flows use the same button text and leave the sender and
                        // negative button at their defaults. They differ only in the title and the click action: this
                        // flow uses ConfirmClickListener with kind 1, and the other pops the
                        // fragment.
                        val dialog = GlobalMessageDialog.Factory.newInstance(
                            header = title,
                            content = msg,
                            positiveText = StringUtils.toUpperCase2(buttonText),
                            positiveAction = ConfirmClickListener(this, 1),
                        )
                        dialog.show(parentFragmentManager, dialog.tag)
                    } else if (tv == StringLookup.StringTable.get(31556)) {
                        val title = getString(2132018088)
                        val buttonText = getString(2132017227)
                        val dialog = GlobalMessageDialog.Factory.newInstance(
                            header = title,
                            content = msg,
                            positiveText = StringUtils.toUpperCase2(buttonText),
                            positiveAction = PopFragmentAction(this),
                        )
                        dialog.show(parentFragmentManager, dialog.tag)
                    } else {
                        // Unmatched actions show the message in the shared error dialog, passing
                        // null for the other text arguments and a callback that does nothing.
                        ErrorDialogManager.showErrorDialogWithDefaults(null, msg, null, NoOpSuccessCallback(), 5)
                    }
                }
                return Unit
            }
            else -> {
                (p1 as SpannableBuilder).apply {
                    // Any kind other than 0 or 1 lands here, and p1 must then be a
                    // SpannableBuilder. Colour, typeface and size are resolved through the
                    // activity.
                    val b = target as FundTransferViaQRConfirmActivity
                    textColor = b.getColor(2131100069)
                    typeface = FontLoader.load(b, 2131296278)
                    text = StringLookup.StringTable.get(31551)
                    textSize = Dimensions.dpToPx(16F, b.resources)
                }
                return Unit
            }
        }
    }
}
