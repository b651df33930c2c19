/*
 * Handles fused location results for the unlock sheet. The first location of a non-empty batch
 * reveals the map container, centres the map on it at zoom 15 with a marker, and reverse-geocodes
 * one address into the sheet's location text. After that result it unregisters itself, so each
 * registration from requestLocationUpdates produces one fix.
 */
package mfa.evreza

import android.location.Address
import android.location.Geocoder
import android.os.Build
import app.auth.CrashReporter
import app.strings.StringLookup
import app.util.show
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.io.IOException
import java.util.Locale

class LocationUpdateCallback(private val fragment: CardControlMFADialogFragment, private val fusedLocationClient: FusedLocationProviderClient) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        val locations = locationResult.locations
        // An empty batch is ignored, and the callback stays registered until a location arrives.
        if (locations.isNotEmpty()) {
            fragment.binding.fragmentContainer.show()

            val location = locations.first()
            val latLng = LatLng(location.latitude, location.longitude)

            fragment.map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
            fragment.map?.addMarker(MarkerOptions().position(latLng))

            val addresses: List<Address>?
            val geocoder = Geocoder(fragment.requireContext(), Locale.getDefault())

            // Android 13 and later use the listener form of getFromLocation; older versions call
            // the blocking form directly on the delivering thread.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The result arrives later through the listener, which may run off the main thread.
                geocoder.getFromLocation(location.latitude, location.longitude, 1) { addresses ->
                    if (addresses.isNotEmpty()) fragment.activity?.runOnUiThread {
                        // With maxResults 1, last() is that single address; when locality is null
                        // the text is the country alone.
                        val city = addresses.last().locality
                        val country = addresses.last().countryName
                        fragment.location = if (city != null) "$city${StringLookup.lookup(26626)}$country" else "$country"
                    }
                }
            } else try {
                // An IOException from the geocoder, such as when no network is available, is
                // logged and location keeps its previous value.
                addresses = geocoder.getFromLocation(
                    location.latitude,
                    location.longitude,
                    1
                )

                if (!addresses.isNullOrEmpty()) {
                    val city = addresses.last().locality
                    val country = addresses.last().countryName
                    fragment.location = if (city != null) "$city${StringLookup.lookup(26626)}$country" else "$country"
                }
            } catch (e: IOException) {
                CrashReporter.logException(e)
            }
            // Runs even when geocoding failed or is still pending, so each registration handles at
            // most one non-empty result.
            fusedLocationClient.removeLocationUpdates(this)
        }
    }
}
