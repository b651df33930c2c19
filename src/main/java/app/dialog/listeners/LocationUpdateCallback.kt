/*
 * Handles a single location update for the dialog. It shows the map, centers it at zoom level 15
 * with a marker on the reported point, passes the coordinates to the dialog, and then unregisters
 * itself from the location client.
 */
package app.dialog.listeners

import app.util.show
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class LocationUpdateCallback(val owner: InvestmentChallengeDialogFragment, val locationClient: FusedLocationProviderClient) :
    LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        locationResult.locations.let {
            // The first location of the batch is used when the batch is not empty. Otherwise the
            // result's lastLocation is used.
            if (it.any()) {
                with(owner) {
                    val location = it.first()

                    binding.mapContainer.show()

                    val latlng = LatLng(location.latitude, location.longitude)
                    // googleMap may be null. In that case the camera move and the marker are
                    // skipped, but the container is still shown and the location is still passed
                    // on.
                    googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15F))
                    googleMap?.addMarker(MarkerOptions().position(latlng))

                    updateLocation(location.latitude, location.longitude)
                    // Both branches end by removing this callback from locationClient after one
                    // result has been handled.
                    locationClient.removeLocationUpdates(this@LocationUpdateCallback)
                }
            } else {
                with(locationResult) {
                    val location = lastLocation
                    owner.binding.mapContainer.show()

                    // The !! throws NullPointerException when the result holds no last location,
                    // and in that case the callback is not removed.
                    val latlng = LatLng(location!!.latitude, location.longitude)
                    owner.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 15F))
                    owner.googleMap?.addMarker(MarkerOptions().position(latlng))

                    owner.updateLocation(location.latitude, location.longitude)
                    locationClient.removeLocationUpdates(this@LocationUpdateCallback)
                }
            }
        }
    }
}
