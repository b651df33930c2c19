/*
 * Retry action for an OTP dialog that resubmits or resends according to the view model's request
 * type; any other type does nothing.
 */
package app.ui.callbacks3

import strings.StringLookup

class ExtrasReader(
    private val owner: OtpDialogFragment,
) : () -> Unit {
    override fun invoke() {
        val type = owner.viewModel.requestType
        when (type) {
            StringLookup.get(10306) -> {
                owner.onSubmitButtonClicked()
            }
            StringLookup.get(10307) -> {
                owner.onResendButtonClicked()
            }
        }
    }
}
