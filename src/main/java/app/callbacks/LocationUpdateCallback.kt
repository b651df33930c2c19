/*
 * Handles location updates once. On the first non-empty result, it shows the map container,
 * centres and marks the map on the last reported position, starts reverse geocoding on a
 * background thread, and unregisters itself from the fused location client. The place text is
 * written to the fragment through the main looper, so it arrives after this callback has returned.
 */
package app.callbacks

import kotlin.collections.last as J
import kotlin.collections.first as R
import android.location.Address
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import app.auth.CrashReporter
import app.util.show
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.io.IOException
import java.util.Locale

class LocationUpdateCallback(
    private val viewModel: MfaConfirmDialogFragment,
    private val emitter: com.google.android.gms.location.FusedLocationProviderClient
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        val locations = locationResult.locations
        
        // An empty result changes nothing and leaves updates registered, so the callback waits for
        // a later result.
        if (locations.isNotEmpty()) {
            viewModel.binding.fragmentContainer.show()
            
            // J is an alias of last, so the final entry in the list is used.
            val currentLocation = locations.J()
            val currentLatLng = LatLng(currentLocation.latitude, currentLocation.longitude)
            
            // configStore is nullable. Without it, the camera and marker steps are skipped, but
            // geocoding still runs.
            viewModel.configStore?.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15f))
            viewModel.configStore?.addMarker(MarkerOptions().position(currentLatLng))
            
            val latitude = currentLocation.latitude
            val longitude = currentLocation.longitude
            
            val geocoder = Geocoder(viewModel.requireContext(), Locale.getDefault())
            
            // getFromLocation can block, so it runs off the main thread.
            Thread {
            try {
                val addresses: List<Address>? = geocoder.getFromLocation(latitude, longitude, 1)
                if (!addresses.isNullOrEmpty()) {
                    val city = addresses.R().locality
                    val country = addresses.R().countryName
                    // When city is null, only the country is stored. Otherwise the city and
                    // country are joined by a fixed separator string.
                    Handler(Looper.getMainLooper()).post { viewModel.refNoBackup = if (city != null) "$city${hhk.g_2.a(22972)}$country" else "$country" }
                }
            } catch (e: IOException) {
                // An IOException is only logged; the emitter call below does not wait for
                // geocoding.
                CrashReporter.logException(e)
            }
            }.start()
            
            emitter.removeLocationUpdates(this)
        }
    }
}
