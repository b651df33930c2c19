package app.mfa.qr

import android.location.Location
import app.auth.CrashReporter
import app.util.show
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import java.io.IOException

/**
 * Acts on the first location of the first non-empty batch only, then unregisters itself.
 */
class LocationUpdateCallback(val f : MfaPaymentConfirmFragment, val locationClient : A4.l_2)
	: J4.d_2() {
	override fun a(result: LocationResult) {
		val locations = result.a
		// An empty batch does nothing and leaves the callback registered.
		if (locations.isNotEmpty()) {
			f.binding.fragmentContainer.show()

			val location = locations.first() as Location
			val loc = LatLng(location.latitude, location.longitude)
			// Center the map on the location at zoom 15.
			f.helper?.c(K4.a_2.a(loc, 15f))

			// Add a marker at the current location
			f.helper?.a(M4.c_2().also { it.a = loc })

			val lat = location.latitude
			val lon = location.longitude
			try {
				// Skipped without an attached activity.
				f.activity?.runOnUiThread(FetchPayloadOContinuation(f, lat, lon))
			} catch(e : IOException) {
				CrashReporter.logException(e)
			}

			// clear the callback after 1 update
			locationClient.g(this)
		}
	}
}
