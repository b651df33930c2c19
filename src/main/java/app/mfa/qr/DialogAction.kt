/*
 * Groups four callbacks chosen by actionType. Type 0 builds the payment confirmation message by
 * appending, in order, plain text, a SignUpActionLambda block, navy medium text, the red reference
 * block from ActionLambda kind 0, and closing navy text; the order of the appends is the order the
 * text reads. Type 1 shows an error dialog for one error code only, type 2 opens the branch
 * dropdown, and any other type tears down the OTP dialog.
 */
package app.mfa.qr

import com.garvanix.android.R

import androidx.fragment.app.Fragment
import app.branches2.OverseasBranchFragment
import app.di.component.GlobalMessageDialog
import app.res.ResourceCompat
import app.forms.OverseasStep3Fragment
import app.otp3.OtpDialogFragment
import app.spans.SpannableBuilder
import app.spans.appendBlock
import app.util.hideKeyboard
import fragments.LaunchAction
import kotlin.jvm.functions.Function1
import stringlookup.StringTable

class DialogAction(
    private val fragment: Fragment,
    private val actionType: Int
) : Function1<Any, Unit> {

    override fun invoke(p: Any) {
        when (actionType) {
            0 -> {
                val builder = p as SpannableBuilder
                val self = this.fragment as MfaPaymentConfirmFragment
                // Each piece is a child SpannableBuilder made from the parent, styled, built, then
                // appended; this first piece sets only its text.
                val contentBuilder = SpannableBuilder(builder)

                contentBuilder.apply {
                    text = StringTable.get(28638)
                }.build()
                builder.append(contentBuilder)

                builder.appendBlock(SignUpActionLambda(self, 0))

                val statusBuilder = SpannableBuilder(builder)
                statusBuilder.apply {
                    text = StringTable.get(28639)
                    color = self.requireContext().getColor(R.color.navy_black)
                    font = ResourceCompat.getFont(self.requireContext(), R.font.inter_medium)
                }.build()
                builder.append(statusBuilder)

                builder.appendBlock(ActionLambda(self, 0))

                val finalBuilder = SpannableBuilder(builder)
                finalBuilder.apply {
                    text = StringTable.get(28640)
                    color = self.requireContext().getColor(R.color.navy_black)
                    font = ResourceCompat.getFont(self.requireContext(), R.font.inter_medium)
                }.build()
                builder.append(finalBuilder)
            }

            1 -> {
                val value = p as String
                val self = this.fragment as OverseasStep3Fragment
                // Any other error code leaves the message unshown.
                if (self.viewModel.errorCode == StringTable.get(28636)) {
                    // Pressing OK runs LaunchAction with kind 2 on the same fragment.
                    val dialog = GlobalMessageDialog.newInstance(
                        header = self.getString(R.string.title_error),
                        content = value,
                        positiveText = self.getString(R.string.ok),
                        positiveAction = LaunchAction(self, 2)
                    )
                    dialog.show(
                        self.parentFragmentManager,
                        dialog.tag
                    )
                }
            }

            2 -> {
                val self = this.fragment as OverseasBranchFragment
                self.hideKeyboard()
                self.binding.inputField.showDropDown()
            }

            else -> {
                val otpDialog = this.fragment as OtpDialogFragment
                otpDialog.hideKeyboard()
                // The resend timer is cancelled and cleared before dismiss, so it does not keep
                // running for a dismissed dialog.
                otpDialog.resendTimer?.cancel()
                otpDialog.resendTimer = null
                otpDialog.dismiss()
            }
        }
    }
}
