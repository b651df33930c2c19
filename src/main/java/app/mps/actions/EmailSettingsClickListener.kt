/*
 * Does the same as the function-typed email settings action, but as a View.OnClickListener: a
 * click opens the unlink dialog for the email entry and attaches it to the child fragment manager.
 */
package app.mps.actions

import android.view.View
import app.mps.confirm.UnlinkAccountDialogFragment
import com.garvanix.android.models.MPSData
import com.garvanix.android.ui.mps.MPSFragment

class EmailSettingsClickListener(
    private val emailData: MPSData,
    private val fragment: MPSFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The settings are read at click time, so later changes to the fragment's list are picked
        // up.
        val settingsItems = fragment.settingsItems
        UnlinkAccountDialogFragment().also {
            it.userData = emailData.email
            it.settings = settingsItems
        }.let { it.show(fragment.childFragmentManager, it.tag) }
    }
}
