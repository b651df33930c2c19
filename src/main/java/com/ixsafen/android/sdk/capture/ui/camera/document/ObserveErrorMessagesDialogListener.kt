/*
 * Listener used as a function of DialogInterface that either resets the view model or reports the
 * capture as discarded, depending on the fragment's step.
 */
package com.ixsafen.android.sdk.capture.ui.camera.document

import android.content.DialogInterface

internal class ObserveErrorMessagesDialogListener(
    private val fragment: DocumentCaptureFragment
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        // The flag is read when the callback runs, so the branch follows the step at that moment.
        if (fragment.isOnConfirmationStep) {
            fragment.viewModel.reset()
        } else {
            fragment.viewModel.onCaptureDiscarded()
        }
    }
}
