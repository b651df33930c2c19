/*
 * Location callback that takes the last fix of a non-empty batch and passes its latitude and
 * longitude to the fragment. It then removes itself from the fused client's updates, so the client
 * stops sending it further updates.
 */
package app.ui.dashboard

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationCallbackImpl(
    val fragment: HomeFragment,
    val client: FusedLocationProviderClient
) :
    LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        val locations = result.locations
        // An empty batch is ignored and leaves the callback registered.
        if (locations.isNotEmpty()) {
            val location = locations.last() as Location
            fragment.updateCountryFromLocation(location.latitude, location.longitude)
            // This runs only after the fragment has been updated.
            client.removeLocationUpdates(this)
        }
    }
}
