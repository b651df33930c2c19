package app.inject.activity

import com.github.gcacace.signaturepad.views.SignaturePad
import com.garvanix.android.R
import com.garvanix.android.ui.maf.file_upload.MAFESignatureActivity

/**
 * onSigned() applies the active look and onClear() the disabled one. Only the clear button's
 * enabled state changes; the save button changes colour only. The start of a stroke changes
 * nothing: the look follows only whether the pad holds a signature.
 */
class SignaturePadStateListener(
    private val activity: MAFESignatureActivity
) : SignaturePad.OnSignedListener {
    override fun onStartSigning() = Unit

    override fun onSigned() {
        with(activity.binding) {
            clearButton.isEnabled = true
            clearButton.setTextColor(activity.getColor(R.color.signature_pad_clear_active))
            clearButton.setBackgroundResource(R.drawable.drawable_signature_pad_clear)
            saveButton.setTextColor(activity.getColor(R.color.brand_blue))
        }
    }

    override fun onClear() {
        with(activity.binding) {
            clearButton.isEnabled = false
            clearButton.setTextColor(activity.getColor(R.color.signature_pad_clear_disabled))
            clearButton.setBackgroundResource(R.drawable.drawable_signature_pad_clear_disabled)
            saveButton.setTextColor(activity.getColor(R.color.brand_blue_save_disabled))
        }
    }
}
