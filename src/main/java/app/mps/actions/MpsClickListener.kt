/*
 * Handles a click by opening an UnlinkAccountDialogFragment, handing it data's mobile entry and
 * the fragment's settingsItems before it is shown.
 */
package app.mps.actions

import android.view.View
import app.mps.confirm.UnlinkAccountDialogFragment
import com.garvanix.android.models.MPSData
import com.garvanix.android.ui.mps.MPSFragment

class MpsClickListener(
    private val data: MPSData,
    private val fragment: MPSFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val user = data.mobile
        val settings = fragment.settingsItems
        val dialog = UnlinkAccountDialogFragment()
        dialog.userData = user
        dialog.settings = settings
        // The child fragment manager ties the dialog to this fragment rather than to its activity.
        dialog.show(fragment.getChildFragmentManager(), dialog.getTag())
    }
}
