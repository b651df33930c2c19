package elmevo

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.activation.flow.ActivationNavigationCallback
import app.transfer.viewmodel.ReferenceResolver
import com.garvanix.android.R

/**
 * Asks the user to confirm the device transfer once the scanned QR's validation names a device.
 * ProximityScanFragment shows it on its child fragment manager, so the scanner is its parent:
 * confirming hands the validation result that the scanner left in ReferenceResolver.refs
 * ("qrResultResponse") on to the transfer screen (ActivationNavigationCallback kind 4); cancelling
 * resumes scanning, as the scanner's other dialogs do.
 */
class AuthorizationConfirmationDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val scanner = requireParentFragment() as ProximityScanFragment
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.global_confirm_title)
            .setPositiveButton(R.string.action_confirm) { _, _ ->
                ActivationNavigationCallback(scanner, 4)(ReferenceResolver.refs["qrResultResponse"])
            }
            .setNegativeButton(R.string.action_cancel) { _, _ -> scanner.requestCameraPermission() }
            .create()
    }

    companion object {
        fun show(fragmentManager: FragmentManager) =
            AuthorizationConfirmationDialog().show(fragmentManager, "AuthorizationConfirmationDialog")
    }
}
