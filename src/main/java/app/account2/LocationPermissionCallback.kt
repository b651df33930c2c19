/*
 * Reacts to a location permission result: if granted and confirmed by LocationUtils, it requests
 * the fused client's last known location and routes a success to LocationUpdateHandler; if
 * LocationUtils does not confirm it, it opens location settings, and on denial it shows a toast.
 */
package app.account2

import androidx.activity.result.ActivityResultCallback
import app.auth.LocationUtils
import app.task.TaskSuccessListener
import app.util.getAppContext as applicationContext
import app.ui4.ToastFactory.makeToast as toggle
import com.google.android.gms.location.LocationServices

class LocationPermissionCallback(private val fragment: MoreFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) {
            if (LocationUtils.hasLocationPermission(fragment.requireContext())) {
                val locationClient = LocationServices.getFusedLocationProviderClient(fragment.requireContext())

                locationClient.lastLocation.addOnSuccessListener(TaskSuccessListener(LocationUpdateHandler(
                    fragment, 0, locationClient
                )))
            } else {
                LocationUtils.showLocationSettingsDialog(fragment.requireContext())
            }
        } else {
            // A detached fragment has no context, so the application context backs the toast.
            toggle(fragment.context ?: applicationContext(), hhk.g_2.a(26457)).show()
        }
    }
}
