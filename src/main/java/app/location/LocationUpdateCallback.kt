/*
 * Handles one non-empty batch of fused location updates for the host dialog fragment, then
 * unregisters itself from the client so later updates stop arriving.
 */
package app.location

import android.location.Location
import app.auth.CrashReporter
import app.collections.CollectionUtils2
import app.util.ViewUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.LatLng
import java.io.IOException

/**
 * Receives location updates; for a non-empty result it shows the location on the map with a
 * marker and posts a ReverseGeocodeTask for its coordinates to the UI thread.
 * */
class LocationUpdateCallback(
        val host: MfaTransactionalDialogFragment,
        val locationClient: FusedLocationProviderClient
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        val locations = locationResult.locations
        // Returning here skips the unregister call at the end, so the callback stays registered
        // and waits for the next result.
        if (locations.isEmpty()) return

        ViewUtils.show(host.binding.fragmentContainer)

        // One location from the batch, picked by CollectionUtils2.last, drives the camera, marker
        // and geocoding.
        val location: Location = CollectionUtils2.last(locations)
        val latLng = LatLng(location.latitude, location.longitude)

        // Zoom level 15 is applied; when mapHelper is null the camera and marker steps are skipped
        // but geocoding still runs.
        host.mapHelper?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        host.mapHelper?.addMarker(MarkerOptions().apply {

            position(latLng)
        })

        val latitude = location.latitude
        val longitude = location.longitude

        // The catch covers building the ReverseGeocodeTask and posting it; work the task does
        // later on the UI thread is outside it.
        try {

            // With no attached activity, no geocoding task is posted, yet updates are still
            // removed below.
            host.activity?.runOnUiThread(

                    ReverseGeocodeTask(host, latitude, longitude)
            )

        } catch (e: IOException) {

            CrashReporter.logException(e)
        }

        locationClient.removeLocationUpdates(this)
    }
}
