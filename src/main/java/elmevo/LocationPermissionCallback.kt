/*
 * Reacts to a single location permission result for a ProximityScanFragment. When it is granted,
 * the fragment fetches the last location, or the settings dialog is shown if location services are
 * off. When it is denied, a warning dialog appears whose negative button runs a
 * StartActivityAction.
 */
package elmevo

import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.di.component.GlobalMessageDialog
import com.garvanix.android.R
import hhk.g_2.a

class LocationPermissionCallback(val fragment : ProximityScanFragment) : ActivityResultCallback<Boolean>{
    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted) {
            if (LocationUtils.isLocationEnabled(fragment.requireActivity())) {
                fragment.fetchLastLocation()
            } else {
                LocationUtils.showLocationSettingsDialog(fragment.requireActivity())
            }
        } else {
            val dialogMessage = fragment.getString(R.string.permission_check_warning)
            val negativeText = fragment.getString(R.string.location_permission)
            val yesButton = StartActivityAction()
            val dialog = GlobalMessageDialog.newInstance(
                from = a(12254),
                header = dialogMessage,
                negativeText = negativeText,
                negativeAction = yesButton
            )
            // The dialog is shown on the fragment's child fragment manager, so it belongs to that
            // fragment.
            dialog.show(fragment.childFragmentManager, dialog.tag)
        }
    }
}
