/*
 * Implements a callback whose behaviour is chosen by kind. Kind 0 builds the same
 * currency-and-account span as the other success-screen helpers but uses its own table strings.
 * Kind 1 asks the joint-or-account screen to send its activation request, and kind 2 adds one line
 * item for each header text view. Any other kind stops the OTP timer and replaces the OTP dialog
 * with a follow-up dialog.
 */
package app.mps.actions

import app.animation.DrawableGroup
import app.billers.dialogs.OtpDialogFragment
import app.databinding.HeaderBinding
import app.dialogs2.ViewModelDialogFragment
import app.mapping.TextStyles
import app.measurement.TextLayoutHelper
import app.spans.SpannableBuilder
import app.ui.helpers.InsetsListener
import app.util.formatWithSpaces
import app.util.getAppContext
import com.garvanix.android.ui.joint_or_account.JointOrAccountActivity
import com.garvanix.android.ui.mps.MPSSuccessActivity
import app.res.ResourceCompat
import strings.StringTable
import ui.dialog.DialogViewModelFragment

class ResultStateHandler(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Unit> {

    // kind selects which screen this callback works on
    override fun invoke(param1: Any?): Unit {
        when (kind) {
            0 -> {
                val sb = param1 as SpannableBuilder
                val builder = InsetsListener.newStringBuilder(
                    sb,
                    StringTable.get(26400),
                    StringTable.get(26401)
                )
                val act = target as MPSSuccessActivity
                val accountDetails = act.summaryDetails.account
                sb.addText(
                    builder.append(accountDetails?.formatCurrency?.name)
                        .append(" ")
                        .append(
                            act.summaryDetails
                                .account?.accountNumber
                                ?.formatWithSpaces()
                        )
                        .toString()
                )
                val resources = getAppContext()
                sb.color = resources.getColor(2131100069)
                sb.typeface = ResourceCompat.getFont(getAppContext(), 2131296277)
                Unit
            }
            1 -> {
                val act = target as JointOrAccountActivity
                act.sendActivationRequest()
            }
            2 -> {
                val sb = param1 as DrawableGroup.Builder
                // The cast is unchecked because of type erasure, so a list of another element type
                // only fails when an element is used as a HeaderBinding.
                val headers = target as ArrayList<HeaderBinding>
                // One line-shaped item for each text view of every header
                headers.forEach { header ->
                    val items = listOf(
                        header.titleView,
                        header.subtitleView,
                        header.captionView,
                        header.valueView
                    )
                    items.forEach { tv ->
                        sb.children.add(
                            TextLayoutHelper.create(
                                tv,
                                TextStyles.LineMode.LINES,
                                1.0
                            )
                        )
                    }
                }
            }
            else -> {
                val ac = target as OtpDialogFragment
                // The timer is cancelled and cleared before any dialog is shown, so it cannot keep
                // running after this dialog is dismissed.
                ac.countDownTimer?.cancel()
                ac.countDownTimer = null
                // isCopDeposit alone decides which follow-up dialog appears. Either one is shown
                // through the parent fragment manager before this dialog is dismissed.
                if (ac.isCopDeposit) {
                    val dialog = DialogViewModelFragment()
                    dialog.show(ac.parentFragmentManager, dialog.tag)
                } else {
                    val dialog = ViewModelDialogFragment()
                    dialog.show(ac.parentFragmentManager, dialog.tag)
                }
                ac.dismiss()
            }
        }
    }
}
