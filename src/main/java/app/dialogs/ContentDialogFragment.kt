package app.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Shows one screen-contents message (app.ui.callbacks2.UiEventHandler kind 2, one dialog per matching
 * contents entry of the account-location step). flowType is the onboarding flow the dialog was
 * opened in, primary or secondary, as the caller decides it.
 */
class ContentDialogFragment : DialogFragment() {

    var message: String = ""
    var flowType: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()
}
