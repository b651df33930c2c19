/*
 * Keeps the e-signature screen's buttons in step with the pad. A cleared pad disables the positive
 * button and greys both buttons; a completed signature enables it and restores the blue and black
 * styling.
 */
package activity2

import com.github.gcacace.signaturepad.views.SignaturePad
import com.garvanix.android.R
import com.garvanix.android.ui.mobile_account_application.file_upload.ESignatureActivity

class SignaturePadStateListener(private val activity: ESignatureActivity) :
    SignaturePad.OnSignedListener {
    // The buttons change only once a stroke is complete (onSigned) or the pad is cleared.
    override fun onStartSigning() = Unit

    /**
     * Disabling here means an empty pad cannot be confirmed. Text colour and background change
     * together so the look stays consistent with the enabled state.
     */
    override fun onClear() {
        activity.binding.positiveButton.setEnabled(false)
        activity.binding.positiveButton.setTextColor(
            activity.getColor(R.color.LIGHT_GREY)
        )

        activity.binding.positiveButton.setBackgroundResource(R.drawable.disabled_rounded_blue_button_drawable)
        activity.binding.negativeButton.setTextColor(
            activity.getColor(R.color.DARK_GREY)
        )

    }

    override fun onSigned() {
        activity.binding.positiveButton.setEnabled(true)
        activity.binding.positiveButton.setTextColor(
            activity.getColor(R.color.PRIMARY_BLUE)
        )
        activity.binding.positiveButton.setBackgroundResource(R.drawable.hollow_blue_rounded_button_drawable)
        activity.binding.negativeButton.setTextColor(
            activity.getColor(R.color.PURE_BLACK)
        )
    }
}
