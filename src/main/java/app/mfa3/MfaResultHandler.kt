package app.mfa3

/**
 * Given to MfaActivationDialogFragment when DeviceDataDialog hands its MFA step on (UiStateCallback
 * kind 1): a successful activation goes on to the listener the DeviceDataDialog was created with.
 */
class MfaResultHandler(private val dialog: DeviceDataDialog) : MfaActivationDialogFragment.OnSuccessListener {
    override fun onSuccess() {
        dialog.listener?.onSuccess()
    }
}
