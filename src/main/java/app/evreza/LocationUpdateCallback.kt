/*
 * Handles one location fix for RedeemChallengeDialogFragment. It centres the fragment's map on the
 * fix at zoom 15 with a marker, shows the map container, and asks the fragment for the address. It
 * then unregisters from locationClient so that later fixes are ignored.
 */
package app.evreza

import com.google.android.gms.location.FusedLocationProviderClient as l_2
import com.google.android.gms.location.LocationCallback as d_2
import android.location.Location
import app.util.ViewUtils
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class LocationUpdateCallback(
    val fragment: RedeemChallengeDialogFragment,
    val locationClient: l_2
) : d_2() {
    override fun onLocationResult(locationResult: LocationResult) {
        val locations = locationResult.locations
        // The newest entry of locations is used. An empty list falls back to lastLocation, which
        // throws if that is also null.
        if (locations.isNotEmpty()) {
            val loc = locations.last()
            changeMapLocation(fragment, loc.latitude, loc.longitude, 15f)
            locationClient.removeLocationUpdates(this)
        } else {
            val lastLoc = locationResult.lastLocation
            changeMapLocation(fragment, lastLoc!!.latitude, lastLoc.longitude, 15f)
            locationClient.removeLocationUpdates(this)
        }
    }

    private fun changeMapLocation(fragment: RedeemChallengeDialogFragment, latitude: Double, longitude: Double, zoomLevel: Float) {
        val newLatLng = LatLng(latitude, longitude)
        fragment.apply {
            ViewUtils.visible(binding.mapContainerView)
            // With no googleMap, the camera move and marker are skipped, but the container is
            // still shown and the address still requested.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(newLatLng, zoomLevel))
            googleMap?.addMarker(MarkerOptions().position(newLatLng))
            updateLocationAddress(latitude, longitude)
        }
    }
}
