/*
 * Three callbacks selected by kind. Kind 0 toggles the OTP dialog's buttons and progress bar from
 * a loading flag. Kind 1 forwards to the UITF agreement screen's back press. Any other kind uses
 * the advertise screen's session id to decide between exiting and checking again. A mismatched
 * kind and target throws ClassCastException.
 */
package app.ui.callbacks4

import app.auth.DeviceIdProvider
import app.ui5.AdvertiseFragment
import app.util.setVisibleOrInvisible
import com.garvanix.android.ui.uitf_enrollment.uitf_agreement.UITFAgreement3Activity

class ButtonStateHandler(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // A null value is ignored, and the current visibility is kept.
                val isLoading = p0 as Boolean?
                if (isLoading != null) {
                    val fragment = target as OtpDialogFragment
                    // Buttons are shown only while nothing is loading
                    val showButtons = !isLoading
                    fragment.binding.secondaryButton.setVisibleOrInvisible(showButtons)
                    fragment.binding.actionButton.setVisibleOrInvisible(showButtons)
                    // The progress bar always takes the opposite visibility to the two buttons.
                    fragment.binding.progressBar.setVisibleOrInvisible(isLoading)
                }
            }

            1 -> {
                (target as UITFAgreement3Activity).onBackPressed()
            }

            else -> {
                val fragment = target as AdvertiseFragment
                // As the screen's back press: no session leaves the screen, otherwise the transfer
                // is checked again.
                if (fragment.sessionId!!.length == 0) {
                    fragment.exitAfterTimeout()
                } else {
                    // The check is sent the session id together with this device's id.
                    fragment.viewModel.checkObveTra(
                        fragment.sessionId!!,
                        DeviceIdProvider.getDeviceId(),
                    )
                }
            }
        }
    }
}
