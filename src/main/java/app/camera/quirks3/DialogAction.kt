package app.camera.quirks3

import mfa.evreza.CardControlMFADialogFragment

/**
 * OK action of the card-control MFA sheet's error dialog (kind 1): the sheet cannot be
 * cancelled by the user, so the action closes it.
 */
class DialogAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as CardControlMFADialogFragment).dismiss()
    }
}
