/*
 * Handles one batch of fused-location updates for the settlement challenge dialog. It hides the
 * dialog's loading view, centres the dialog's map on the reported position, drops a marker there,
 * hands the coordinates to the dialog's reverseGeocode and then unregisters itself. When the batch
 * carries no locations, lastLocation goes through the same steps.
 */
package app.mfa.settlement

import android.location.Location
import app.util.setGone as hide
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class LocationUpdateCallback constructor(private val locationClient: SettlementChallengeDialog, private val fragmentLocationClient: FusedLocationProviderClient) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        val locations = result.locations

        if (locations.isNotEmpty()) {
            locationClient.binding.loadingView.hide()
            val location: Location = locations.first()
            val lng = LatLng(location.latitude, location.longitude)
            // Zoom level 15 shows about street-level detail, and moveCamera jumps there without
            // animation; both map calls do nothing while googleMap is null.
            locationClient.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 15.0f))
            locationClient.googleMap?.addMarker(MarkerOptions().position(lng))
            SettlementChallengeDialog.reverseGeocode(locationClient, location.latitude, location.longitude)
            // Removing this callback after the first result makes the request one-shot, so later
            // fixes never add more markers.
            fragmentLocationClient.removeLocationUpdates(this)
        } else {
            // No fresh fix: fall back to the last known location
            val location = result.lastLocation
            locationClient.binding.loadingView.hide()
            val lng = LatLng(location!!.latitude, location.longitude)
            locationClient.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(lng, 15.0f))
            locationClient.googleMap?.addMarker(MarkerOptions().position(lng))
            SettlementChallengeDialog.reverseGeocode(locationClient, location.latitude, location.longitude)
            fragmentLocationClient.removeLocationUpdates(this)
        }
    }
}
