/*
 * Handles the location permission result for AdvertiseFragment. When granted, it fetches the last
 * location, or opens the location settings dialog if location is off. When denied, it shows a
 * LocationDialogFragment.
 */
package app.ui5

import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.location.dialog.LocationDialogFragment
import app.location.dialog.UnitReturningFunction

class PermissionResultHandler(val fragment: AdvertiseFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted) {
            val isLocationEnabled = LocationUtils.isLocationEnabled(fragment.requireContext())
            if (isLocationEnabled) {
                fragment.fetchLastLocation()
            } else {
                LocationUtils.showLocationSettingsDialog(fragment.requireContext())
            }
        } else {
            val data = fragment.obveTraContent
            val onDismiss = UnitReturningFunction()
            val dialog = LocationDialogFragment()
            // contentValue is set on the LocationDialogFragment class rather than on this dialog
            // instance. obveTraContent must be non-null here, or the !! throws.
            LocationDialogFragment.contentValue = data!!
            dialog.onDismiss = onDismiss
            dialog.locationMode = StringLookup.StringTable.lookup(11294)
            dialog.show(fragment.childFragmentManager, dialog.tag)
        }
    }
}
