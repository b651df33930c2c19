/*
 * Handles one fused-location fix for MfaPaymentConfirmFragment. The first reported location
 * reveals the fragment container, then centers and marks the map. Its coordinates go to
 * FetchPayloadOContinuation on the UI thread. The callback then unregisters itself from the
 * client, so later updates are ignored.
 */
package app.mfa.qr

import android.location.Location
import app.auth.CrashReporter
import app.util.show
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.LatLng
import java.io.IOException

class LocationUpdateCallback(val f : MfaPaymentConfirmFragment, val locationClient : FusedLocationProviderClient)
	: LocationCallback() {
	override fun onLocationResult(result: LocationResult) {
		val locations = result.locations
		// An empty batch does nothing and leaves the callback registered.
		if (locations.isNotEmpty()) {
			f.binding.fragmentContainer.show()

			val location = locations.first() as Location
			val loc = LatLng(location.latitude, location.longitude)
			// Center the map on the location at zoom 15.
			f.map?.moveCamera(CameraUpdateFactory.newLatLngZoom(loc, 15f))

			// Add a marker at the current location
			f.map?.addMarker(MarkerOptions().position(loc))

			val lat = location.latitude
			val lon = location.longitude
			try {
				// Skipped silently when the fragment has no activity.
				f.activity?.runOnUiThread(FetchPayloadOContinuation(f, lat, lon))
			} catch(e : IOException) {
				CrashReporter.logException(e)
			}

			// clear the callback after 1 update
			locationClient.removeLocationUpdates(this)
		}
	}
}
