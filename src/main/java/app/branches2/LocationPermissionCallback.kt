/*
 * Handles the result of a location permission request for OverseasBranchFragment. If permission is
 * granted and LocationUtils confirms it, the fragment's countryName is geocoded, and a null name
 * is skipped. If LocationUtils does not confirm it, the location settings dialog opens.
 */
package app.branches2

import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.context.AppContextProvider
import app.ui4.ToastFactory

class LocationPermissionCallback(private val fragment: OverseasBranchFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        with(fragment) {
            if (isGranted) {
                if (LocationUtils.hasLocationPermission(requireContext())) {
                    countryName?.let { geocodeAddress(it) }
                } else {
                    LocationUtils.showLocationSettingsDialog(requireContext())
                }
            } else {
                // The fragment may already be detached, so the application context is used when
                // context is null.
                ToastFactory.makeToast(context ?: AppContextProvider.appContext(), StringLookup.StringTable.lookup(22170)).show()
            }
        }

    }
}
