package app.ui.common

import app.ui.callbacks3.OtpDialogFragment
import app.util.setVisibleOrInvisible

/**
 * The loading observer of the fund-transfer PIN sheet (kind 1, the only one made): while a request
 * runs the progress bar stands in for the submit and resend buttons, as on the bill-payment PIN
 * sheet. A null value leaves the views as they are.
 */
class LoadingStateHandler(private val fragment: OtpDialogFragment, private val kind: Int) : (Boolean?) -> Unit {
    override fun invoke(isLoading: Boolean?) {
        if (isLoading == null) return
        fragment.binding.actionButton.setVisibleOrInvisible(!isLoading)
        fragment.binding.secondaryButton.setVisibleOrInvisible(!isLoading)
        fragment.binding.progressBar.setVisibleOrInvisible(isLoading)
    }
}
