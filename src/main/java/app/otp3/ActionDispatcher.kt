/*
 * Runs one of two actions, chosen by type. With 0 it calls submitOtp or resendOtp on an
 * OtpDialogFragment, according to its view model's requestTag. With any other value it opens an
 * OnboardingProgressFragment for an AccountApplicationForm, according to its entryPoint.
 */
package app.otp3

import androidx.fragment.app.Fragment
import app.accountform.AccountApplicationForm
import app.everify.callbacks.OnboardingProgressFragment

class ActionDispatcher(private val fragment: Fragment, private val type: Int): () -> Unit {
    override fun invoke() {
        when (type) {
            0 ->
                when ((fragment as OtpDialogFragment).viewModel.requestTag) {
                    StringLookup.StringTable.get(6290) -> (fragment as OtpDialogFragment).submitOtp()
                    StringLookup.StringTable.get(6291) -> (fragment as OtpDialogFragment).resendOtp()

                    StringLookup.StringTable.get(6292) -> (fragment as OtpDialogFragment).submitOtp()
                    StringLookup.StringTable.get(6293) -> (fragment as OtpDialogFragment).resendOtp()

                    StringLookup.StringTable.get(6294) -> (fragment as OtpDialogFragment).submitOtp()
                    StringLookup.StringTable.get(6295) -> (fragment as OtpDialogFragment).resendOtp()
                }

            else ->
                when ((fragment as AccountApplicationForm).entryPoint) {
                    StringLookup.StringTable.get(6288) -> fragment.addFragment(
                        OnboardingProgressFragment().apply {
                            // The !! throws NullPointerException if the form has no validationData
                            // when the action runs; source is set to the same string the entry
                            // point matched.
                            validationData = fragment.validationData!!
                            source = StringLookup.StringTable.get(6288)
                        }
                    )

                    StringLookup.StringTable.get(6289) -> fragment.addFragment(
                        OnboardingProgressFragment().apply {
                            validationData = fragment.validationData!!
                            source = StringLookup.StringTable.get(6289)
                        }
                    )
                }
        }
    }
}
