/*
 * On click, opens the unlink confirmation dialog for the email entry with the fragment's settings
 * items. It is attached to the fragment's child manager, so its lifetime follows the fragment.
 */
package app.mps.actions

import android.view.View
import app.mps.confirm.UnlinkAccountDialogFragment
import com.garvanix.android.models.MPSData
import com.garvanix.android.ui.mps.MPSFragment

class EmailSettingsAction(
    private val emailData: MPSData,
    private val fragment: MPSFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        UnlinkAccountDialogFragment().also {
            it.userData = emailData.email
            it.settings = fragment.settingsItems
        }.let { it.show(fragment.childFragmentManager, it.tag) }
    }
}
