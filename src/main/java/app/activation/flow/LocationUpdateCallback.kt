/*
 * Handles one location fix for the dialog: it shows the map, centres it at zoom 15 with a marker,
 * then reverse-geocodes the point to set the fragment's defaultRefNo to the locality and country,
 * or the country alone when no locality is known. Updates are removed after the first non-empty
 * result is handled.
 */
package app.activation.flow

import android.location.Geocoder
import android.os.Build
import app.auth.CrashReporter
import app.util.show as visible
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import app.activation.flow.BillPayMfaDialogFragment as MFATransactionalDialogFragmentV2
import java.io.IOException
import java.util.Locale

class LocationUpdateCallback(
    private val fragment: MFATransactionalDialogFragmentV2,
    private val fusedClient: FusedLocationProviderClient
) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        // run is inline, so this return leaves onLocationResult itself; an empty result skips
        // removeLocationUpdates and updates keep arriving.
        val location = result.locations.run {
            if (!isNullOrEmpty()) this else return
        }.first()
        val latLng = LatLng(location.latitude, location.longitude)

        fragment.binding.mapContainer.visible()

        fragment.locationHolder?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        fragment.locationHolder?.addMarker(MarkerOptions().position(latLng))

        // API 33 and later use the asynchronous overload; older versions call the blocking one,
        // which can throw IOException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The result arrives later through the listener, which may run off the main thread.
            Geocoder(fragment.requireContext(), Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1) { addresses ->
                if (addresses.isNotEmpty()) fragment.activity?.runOnUiThread {
                    fragment.defaultRefNo = if (addresses.last().locality != null) "${addresses.last().locality}${hhk.g_2.a(34965)}${addresses.last().countryName}" else "${addresses.last().countryName}"
                }
            }
        } else try {
            // maxResults is 1, so last() below is the single returned address.
            val addresses =
                Geocoder(fragment.requireContext(), Locale.getDefault()).getFromLocation(
                    location.latitude,
                    location.longitude,
                    1
                )

            if (!addresses.isNullOrEmpty()) {
                fragment.defaultRefNo = if (addresses.last().locality != null) "${addresses.last().locality}${hhk.g_2.a(34965)}${addresses.last().countryName}" else "${addresses.last().countryName}"
            }
        } catch (ioe: IOException) {
            CrashReporter.logException(ioe)
        }

        // Runs whether geocoding succeeded or failed, and on API 33 before the listener has
        // answered.
        fusedClient.removeLocationUpdates(this)
    }
}
