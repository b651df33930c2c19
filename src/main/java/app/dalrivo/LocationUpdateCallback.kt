/*
 * Handles one location fix: it hides the loading view, centres the map on the fix at zoom 15 with
 * a marker, and resolves the place name through the fragment. It then unregisters itself, so no
 * later updates arrive.
 */
package app.dalrivo

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.LatLng
import app.util.setGone

internal class LocationUpdateCallback(
    private val fragment: TransferConfirmFragment,
    private val locationClient: FusedLocationProviderClient,
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        val locations = locationResult.locations
        // Takes the newest entry in the batch and falls back to lastLocation when the list is
        // empty.
        val lastLocation =
            if (locations.isEmpty()) locationResult.lastLocation else locations.last()
        fragment.binding.loadingView.setGone()
        // If both sources are empty, loc is null and the !! throws before any map update.
        val loc = lastLocation!!
        val currentLatLng = LatLng(loc.latitude, loc.longitude)
        fragment.locationHelper?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f))
        fragment.locationHelper?.addMarker(
            MarkerOptions().apply {
                position(currentLatLng)
            },
        )
        TransferConfirmFragment.resolveLocation(fragment, loc.latitude, loc.longitude)
        locationClient.removeLocationUpdates(this)
    }
}
