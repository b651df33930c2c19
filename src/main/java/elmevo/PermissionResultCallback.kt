/*
 * Handles the location permission answer for the transfer fragment. If permission is granted and
 * location services are on, it continues to the Bluetooth permission request. If permission is
 * granted but services are off, it only opens the location settings dialog. If permission is
 * denied, it shows a location dialog in the child fragment manager.
 */
package elmevo

import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.location.dialog.LocationDialogFragment
import app.location.dialog.UnitReturningFunction

class PermissionResultCallback(private val fragment: TransferFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isLocationGranted: Boolean) {
        if (isLocationGranted) {
            if (LocationUtils.isLocationEnabled(fragment.requireContext())) {
                fragment.requestBluetoothPermissions()
            } else {
                LocationUtils.showLocationSettingsDialog(fragment.requireContext())
            }
        } else {
            val contentData = TransferFragment.contentData
            val deniedListener = UnitReturningFunction()
            val dialog = LocationDialogFragment()
            // The dialog reads its content from a static field, so the content is set before show.
            LocationDialogFragment.contentValue = contentData
            dialog.onDismiss = deniedListener
            dialog.locationMode = hhk.g_2.a(17087)
            dialog.show(fragment.childFragmentManager, dialog.tag)
        }
    }
}
