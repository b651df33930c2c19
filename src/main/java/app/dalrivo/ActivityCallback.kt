/*
 * Adapts three unrelated screen actions to one (Any) -> Unit function, choosing by the kind number
 * given at construction which target to cast and what to do with the argument. Kind 0 stores a
 * Transaction on a TransferConfirmFragment and refreshes it, kind 1 reacts to a string on an
 * MAADrataRoActivity according to its view model's errorCode, and any other kind appends a styled
 * span for a ProfileUpdateFragment. Target and argument must match the kind, because each branch
 * casts both and a mismatch throws ClassCastException.
 */
package app.dalrivo

import android.graphics.Color
import androidx.core.content.res.ResourcesCompat
import com.solrator.identityGuard.mobile.sdk.Transaction
import com.garvanix.android.R
import com.garvanix.android.ui.one_time_pin.mobile_account_application.MAADrataRoActivity
import app.di.component.GlobalMessageDialog
import app.otp2.NavigateToHomeOrOnboarding
import app.otp2.NavigateToHomeOrOnboardingAlt
import app.csa.ProfileUpdateFragment
import app.spans.SpannableBuilder
import strings.StringTable
import app.util.ViewUtils

class ActivityCallback(
    private val target: Any,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(arg0: Any) {
        when (kind) {
            0 -> {
                val transaction = arg0 as Transaction

                val fragment = this.target as TransferConfirmFragment

                // The transaction is stored before the reference views are refreshed and before
                // the action buttons are disabled.
                fragment.transaction = transaction

                fragment.updateReferenceViews()

                fragment.disableActionButtons()
            }
            1 -> {
                val transactionRefNo = arg0 as String

                val activity = this.target as MAADrataRoActivity

                val state = activity.viewModel.errorCode

                // The errorCode is compared with two StringTable entries in turn. Either match
                // shows a dialog with the argument string as its content. Any other code falls
                // through to the inline display in the else branch.
                if (state == StringTable.get(24711)) {
                    val title = activity.getString(R.string.title_error)

                    val message = activity.getString(R.string.button_go_back)

                    val callback = NavigateToHomeOrOnboarding(activity)

                    // Positional arguments, in order: a table entry, the error title, the argument
                    // string as body, the go-back button text and the action run when that button
                    // is pressed.
                    val globalMessageDialog = GlobalMessageDialog.newInstance(StringTable.get(24712), title, transactionRefNo, message, callback)

                    globalMessageDialog.show(activity.supportFragmentManager, globalMessageDialog.getTag())
                }
                else if (state == StringTable.get(24713)) {
                    val message = activity.getString(R.string.button_okay)

                    val callback = NavigateToHomeOrOnboardingAlt(activity)

                    val globalMessageDialog = GlobalMessageDialog.newInstance(header = activity.getString(R.string.title_error), content = transactionRefNo, positiveText = message, positiveAction = callback)

                    globalMessageDialog.show(activity.supportFragmentManager, globalMessageDialog.getTag())
                }
                else {
                    // Inline path: the pin view gets table entry 24714 as its text and has its
                    // item background reset, the argument string is shown in secondValueLabel, and
                    // the activity then updates its submit button.
                    val binding = activity.binding

                    binding.pinView.setText(StringTable.get(24714))

                    val pinBackground = activity.getDrawable(R.drawable.background_pin_view)

                    binding.pinView.setItemBackground(pinBackground)

                    binding.secondValueLabel.setText(transactionRefNo)

                    val view = binding.secondValueLabel

                    ViewUtils.show(view)

                    activity.updateSubmitButton()
                }
            }
            else -> {
                val parent = arg0 as SpannableBuilder

                val fragment = this.target as ProfileUpdateFragment

                val span = SpannableBuilder(parent)

                val binding = fragment.binding

                // Color.parseColor throws IllegalArgumentException if the table string is not a
                // valid color. The color goes on the fragment's footerText view, not on the span.
                val color = Color.parseColor(StringTable.get(24708))

                binding.footerText.setTextColor(color)

                // ResourcesCompat.getFont can return null, and the result is assigned to the span
                // as is.
                val typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.font_regular)

                span.typeface = typeface

                span.text = StringTable.get(24709)

                // The child span is built before it is appended, so the parent receives the
                // finished span.
                span.build()

                parent.append(span)
            }
        }
    }
}
