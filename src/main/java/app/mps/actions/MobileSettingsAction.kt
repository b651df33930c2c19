/*
 * On click, opens the unlink confirmation dialog for the mobile entry with the fragment's settings
 * items, attached to the fragment's child fragment manager.
 */
package app.mps.actions

import android.view.View
import app.mps.confirm.UnlinkAccountDialogFragment
import com.garvanix.android.models.MPSData
import com.garvanix.android.ui.mps.MPSFragment

class MobileSettingsAction(
    private val mobileData: MPSData,
    private val fragment: MPSFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        // This local shadows the constructor field, so from here on mobileData means the nested
        // mobile entry, which may be null.
        val mobileData = mobileData.mobile
        val settingsItems = fragment.settingsItems
        UnlinkAccountDialogFragment().also {
            it.userData = mobileData
            it.settings = settingsItems
        }.let { it.show(fragment.childFragmentManager, it.tag) }
    }
}
