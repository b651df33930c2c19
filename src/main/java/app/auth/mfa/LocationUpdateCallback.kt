/*
 * Handles fused location results for AccountFragment. It takes one fix, reveals the map container,
 * zooms the fragment's map to that point and marks it. It then asks the fragment to reverse
 * geocode the coordinates and unregisters itself from the provider client it was given.
 */
package app.auth.mfa

import android.location.Location
import app.util.ViewUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.LatLng

// Centers the map on the first location fix, then stops further updates
class LocationUpdateCallback(
    val fragment: AccountFragment,
    val locationPresenter: FusedLocationProviderClient,
) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        val locations = result.locations
        // With an empty locations list the fix comes from lastLocation instead; both branches then
        // run the same steps.
        if (locations.isEmpty()) {
            val location = result.lastLocation
            ViewUtils.show(fragment.binding.mapContainer)
            val latLng = LatLng(
                location!!.getLatitude(),
                location.getLongitude()
            )
            // locationHelper may be null; then the camera move and the marker are skipped, but the
            // container is still shown and geocoding still runs.
            val map = fragment.locationHelper
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f))
            val map2 = fragment.locationHelper
            map2?.addMarker(MarkerOptions().position(latLng))
            AccountFragment.reverseGeocode(fragment,
                location.getLatitude(),
                location.getLongitude(),
            )
            // Each handled result adds another marker and another geocode call, which is why the
            // callback unregisters itself here.
            locationPresenter.removeLocationUpdates(this)
        } else {
            val location = locations.first() as Location
            ViewUtils.show(fragment.binding.mapContainer)
            val latLng = LatLng(
                location.getLatitude(),
                location.getLongitude()
            )
            val map = fragment.locationHelper
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f))
            val map2 = fragment.locationHelper
            map2?.addMarker(MarkerOptions().position(latLng))
            AccountFragment.reverseGeocode(fragment,
                location.getLatitude(),
                location.getLongitude(),
            )
            locationPresenter.removeLocationUpdates(this)
        }
    }
}
