/*
 * A click handler that opens a system screen for this app. It builds an intent from a looked-up
 * action and sets its data to a URI with the package name as the scheme-specific part. It starts
 * that intent, then dismisses the dialog fragment.
 */
package app.location.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import strings.StringTable

class SettingsClickListener(
    val fragment: LocationDialogFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val context = fragment.requireContext()
        val intent = Intent(StringTable.lookup(17941))
            .apply {
                data = Uri.fromParts(
                    StringTable.lookup(17942),
                    context.packageName,
                    null
                )
            }

        context.startActivity(intent)

        // The dialog is dismissed after the settings activity has been started.
        fragment.dismiss()
    }
}
