package app.ui5

import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.location.dialog.LocationDialogFragment
import app.location.dialog.UnitReturningFunction

class PermissionResultHandler(val fragment: AdvertiseFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        val f = fragment
        // With permission granted, location on fetches the last location and location off opens
        // the settings dialog. Denial shows the location dialog.
        if (isGranted) {
            val isLocationEnabled = LocationUtils.isLocationEnabled(f.requireContext())
            if (isLocationEnabled) {
                f.fetchLastLocation()
            } else {
                LocationUtils.showLocationSettingsDialog(f.requireContext())
            }
        } else {
            val data = f.obveTraContent
            val onDismiss = UnitReturningFunction()
            val dialog = LocationDialogFragment()
            // contentData is set through the class, not the instance, so every
            // LocationDialogFragment shares it.
            LocationDialogFragment.contentValue = data!!
            dialog.onDismiss = onDismiss
            dialog.locationMode = StringLookup.StringTable.lookup(11294)
            dialog.show(f.childFragmentManager, dialog.tag)
        }
    }
}
