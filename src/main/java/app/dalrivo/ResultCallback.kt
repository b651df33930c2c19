/*
 * Three kinds. Kind 0 assembles a multi-part text in a SpannableBuilder for a
 * TransferConfirmFragment. Kind 1 fills a RedemptionConfirmActivity's payment summary from its
 * redemption data and opens a RedeemChallengeDialogFragment with the returned reference number.
 * Any other kind shows an MAABraleFenCodeActivity error either as a dialog or inline, chosen by
 * its view model's errorCode. This mirrors kind 1 of ActivityCallback, but the inline message goes
 * to footerText and the dialog actions are SwitchAction and NavigateAction.
 */
package app.dalrivo

import androidx.core.content.res.ResourcesCompat
import app.mfa3.ErrorCallbacks
import com.garvanix.android.R
import com.garvanix.android.models.MFAInvestment
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity
import com.garvanix.android.ui.uitf.redemption.RedemptionConfirmActivity
import app.di.component.GlobalMessageDialog
import app.spans.SpanBuilderKt as SpanFactory
import app.auth.NavigateAction
import app.auth.SwitchAction
import app.evreza.RedeemChallengeDialogFragment
import app.spans.SpannableBuilder
import app.spans.appendBlock
import strings.StringTable
import app.util.ViewUtils

class ResultCallback(
    private val target: Any,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(arg0: Any) {
        when (kind) {
            0 -> {
                val parent = arg0 as SpannableBuilder

                // createSpan receives the parent twice along with table entry 25025. The text of
                // the returned span is then set to entry 25026, and the span is built and
                // appended.
                val heading = SpanFactory.createSpan(parent, StringTable.get(25025), parent)

                heading.text = StringTable.get(25026)

                heading.build()

                parent.append(heading)

                val fragment = this.target as TransferConfirmFragment

                // The pieces reach the parent in call order: the heading, then the device
                // manufacturer and model from ScreenCallback kind 0, then red bold entry 25027,
                // then the ErrorCallbacks block, then red bold entry 25028.
                appendBlock(parent, ScreenCallback(fragment, 0))

                val span = SpannableBuilder(parent)

                // Each red bold span looks up its own color and font. getFont may return null.
                span.color = fragment.requireContext().getColor(R.color.red)

                val typeface = ResourcesCompat.getFont(fragment.requireContext(), R.font.font_bold)

                span.typeface = typeface

                span.text = StringTable.get(25027)

                span.build()

                parent.append(span)

                appendBlock(parent, ErrorCallbacks(fragment, 1))

                val builder = SpannableBuilder(parent)

                builder.color = fragment.requireContext().getColor(R.color.red)

                val typeface1 = ResourcesCompat.getFont(fragment.requireContext(), R.font.font_bold)

                builder.typeface = typeface1

                builder.text = StringTable.get(25028)

                builder.build()

                parent.append(builder)
            }
            1 -> {
                val investment = arg0 as MFAInvestment

                val activity = this.target as RedemptionConfirmActivity

                val transactionRefNo = investment.refNo

                val paymentSummary = activity.summary

                val redemptionDetailsData = activity.redeemData

                // Each summary field is overwritten from redeemData on every call. Calling
                // toString on a null copNo, productDescription or productCurrency gives the text
                // "null".
                paymentSummary.remarks = redemptionDetailsData.copNo.toString()

                paymentSummary.sourceAccountName = redemptionDetailsData.productDescription.toString()

                // The account the redemption is taken from, as bindDetails settles it.
                val sourceAccountNumber = activity.settlementAccount ?: ""

                // A null settlementAccount or amount becomes an empty string, so the summary never
                // receives null for these two fields.
                paymentSummary.sourceAccountNumber = sourceAccountNumber

                paymentSummary.amount = activity.amount ?: ""

                paymentSummary.currencySymbol = redemptionDetailsData.productCurrency.toString()

                // A new dialog is created on each call, and its reference number and summary are
                // set before show.
                val dialogFragment = RedeemChallengeDialogFragment()

                dialogFragment.transactionRefNo = transactionRefNo

                dialogFragment.paymentSummary = paymentSummary

                dialogFragment.show(activity.supportFragmentManager, dialogFragment.getTag())
            }
            else -> {
                val errorMessage = arg0 as String

                val activity = this.target as MAABraleFenCodeActivity

                val state = activity.viewModel.errorCode

                // The errorCode is compared with entries 25016 and 25018. Either match shows a
                // dialog. Any other code falls through to the inline display.
                if (state == StringTable.get(25016)) {
                    val title = activity.getString(R.string.title_error)

                    val message = activity.getString(R.string.button_go_back)

                    // SwitchAction with kind 2 is the action run when the go-back button is
                    // pressed.
                    val callback = SwitchAction(activity, 2)

                    val globalMessageDialog = GlobalMessageDialog.newInstance(
                        StringTable.get(25017),
                        title,
                        errorMessage,
                        message,
                        callback
                    )

                    globalMessageDialog.show(activity.supportFragmentManager, globalMessageDialog.getTag())
                }
                else if (state == StringTable.get(25018)) {
                    val message = activity.getString(R.string.button_okay)

                    val callback = NavigateAction(activity, 1)

                    val globalMessageDialog = GlobalMessageDialog.newInstance(header = activity.getString(R.string.title_error), content = errorMessage, positiveText = message, positiveAction = callback)

                    globalMessageDialog.show(activity.supportFragmentManager, globalMessageDialog.getTag())
                }
                else {
                    // Inline path: the pin view gets entry 25020 as its text and has its
                    // background reset, the message is shown in footerText, and the activity then
                    // updates its submit button.
                    val binding = activity.binding

                    binding.pinView.setText(StringTable.get(25020))

                    val pinBackground = activity.getDrawable(R.drawable.background_pin_view)

                    binding.pinView.setItemBackground(pinBackground)

                    binding.footerText.setText(errorMessage)

                    val view = binding.footerText

                    ViewUtils.show(view)

                    activity.updateSubmitButton()
                }
            }
        }
    }
}
