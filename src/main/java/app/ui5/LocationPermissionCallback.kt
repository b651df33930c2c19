/*
 * Handles the location permission result. If permission is granted and location services are on,
 * it moves on to the Bluetooth permission request; if permission is refused, it shows
 * LocationDialogFragment.
 */
package app.ui5

import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.location.dialog.LocationDialogFragment

class LocationPermissionCallback(
    val fragment: TransferInfoFragment
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted) {
            if (LocationUtils.isLocationEnabled(fragment.requireContext())) {
                fragment.requestBluetoothPermissions()
            } else {
                // Here permission is granted but location is off, so no Bluetooth request is made
                // after the settings dialog.
                LocationUtils.showLocationSettingsDialog(fragment.requireContext())
            }
        } else {
            val contentData = fragment.contentValue
            val dialog = LocationDialogFragment().apply {
                // This sets contentValue on the companion, not on this instance, so every
                // LocationDialogFragment shares it.
                LocationDialogFragment.contentValue = contentData
                onDismiss = { }
                locationMode = hhk.g_2.a(11236)
            }

            dialog.show(fragment.childFragmentManager, dialog.tag)
        }
    }
}
