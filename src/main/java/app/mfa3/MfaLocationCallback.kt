/*
 * Receives fused location results for the multi-factor challenge dialog. It shows the map
 * container, centres the dialog's map on one fix at zoom 15 with a marker, asks the dialog to
 * reverse geocode that position and enables its accept action. The FusedLocationProviderClient
 * passed in is used only to unregister this callback, so updates stop after one result is handled.
 * Map and binding calls are null-safe, so a dialog whose map or view is not ready skips those
 * steps but still geocodes and enables accept.
 */
package app.mfa3

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import app.util.show
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment.Companion.enableAccept
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment.Companion.reverseGeocode

class MfaLocationCallback (
    private val dialog: MultiFactorAuthenticationChallengeDialogFragment,
    private val callback: FusedLocationProviderClient
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        // With entries in the result only the last one is shown and reported. Otherwise the last
        // known location is used instead.
        if (result.locations.isNotEmpty()) {
            dialog.binding?.fragmentContainer?.show()

            // Locations in a result run oldest to newest, so for a batch of three fixes only the
            // third is drawn and geocoded, and the earlier two are dropped.
            val location = result.locations.last()
            val latLng = LatLng(location.latitude, location.longitude)
            // moveCamera jumps to zoom 15 without animation, and the marker below is placed at the
            // same point.
            dialog.googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng, 15f
                )
            )
            val markerOptions = MarkerOptions()
            markerOptions.position(latLng)
            dialog.googleMap?.addMarker(markerOptions)
            dialog.reverseGeocode(location.latitude, location.longitude)
            dialog.enableAccept()
            // Both branches end by removing this callback from the location updates.
            callback.removeLocationUpdates(this)

        } else {
            val location = result.lastLocation
            dialog.binding?.fragmentContainer?.show()

            // Throws NullPointerException when the result is empty and has no last location.
            val latLng = LatLng(location!!.latitude, location.longitude)
            dialog.googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng, 15f
                )
            )
            val markerOptions = MarkerOptions()
            markerOptions.position(latLng)
            dialog.googleMap?.addMarker(markerOptions)
            dialog.reverseGeocode(location.latitude, location.longitude)
            dialog.enableAccept()
            callback.removeLocationUpdates(this)

        }
    }

}
