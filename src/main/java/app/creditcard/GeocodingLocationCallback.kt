package app.creditcard

import android.location.Geocoder
import android.os.Build
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import app.auth.CrashReporter.logException
import java.io.IOException
import java.util.Locale

class GeocodingLocationCallback(
    private val fragment: CreditCardDetailFragment,
    private val listener: FusedLocationProviderClient
) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        // An empty batch is ignored and updates keep arriving; otherwise only the first location
        // is used.
        if (result.locations.isNotEmpty()) {
            val location = result.locations.first()
            val latitude = location.latitude
            val longitude = location.longitude

            Geocoder(fragment.requireContext(), Locale.getDefault()).apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Answers later through the listener; its result is not used, as below.
                    getFromLocation(latitude, longitude, 1) { }
                } else try {
                    // Geocoder lookups can throw IOException; the failure is logged and the update
                    // removal below still runs.
                    // Requests at most one address.
                    val addresses = getFromLocation(latitude, longitude, 1)
                    if (addresses != null && addresses.isNotEmpty()) {
                        addresses[0].locality
                    }
                } catch (e: IOException) {
                    logException(e)
                }
            }

            // Updates stop after the first non-empty result, so this callback handles one
            // location.
            listener.removeLocationUpdates(this)
        }
    }
}
