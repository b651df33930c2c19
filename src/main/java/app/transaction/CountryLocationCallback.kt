/*
 * Receives location updates and turns the first fix into a country code on the payment
 * confirmation activity. The position is reverse-geocoded to one address, and its country code is
 * stored in referenceNumber only if it has two or three letters. From API 33 the geocoder answers
 * through a listener, and the value is posted to the UI thread; older versions call the geocoder
 * synchronously. Updates are removed after the first non-empty result.
 */
package app.transaction

import com.google.android.gms.location.FusedLocationProviderClient as FusedLocationClient
import android.location.Geocoder
import android.os.Build
import app.auth.CrashReporter
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.garvanix.android.ui.pay_via_qr.confirm.pay_bills.PayBillsViaQRConfirmActivity
import java.io.IOException
import java.util.Locale

// File: app/transaction/CountryLocationCallback.kt

internal class CountryLocationCallback(
    val activity: PayBillsViaQRConfirmActivity,
    val locationClient: FusedLocationClient
    ) : LocationCallback()
{
    override fun onLocationResult(result: LocationResult) {
        val locations = result.locations
        // An empty result changes nothing and leaves updates running.
        if (locations.isNotEmpty()) {
            val location = locations.first()
            val lat = location.latitude
            val lng = location.longitude

            val geocoder = Geocoder(
                activity,
                Locale.getDefault()
            )
            // On this path the listener may answer after the updates below have already been
            // removed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The result arrives later through the listener, which may run off the main thread.
                geocoder.getFromLocation(lat, lng, 1) { addresses ->
                    addresses.lastOrNull()?.countryCode
                        ?.takeIf { (it.length == 2 || it.length == 3) && it.all(Char::isLetter) }
                        ?.let { activity.runOnUiThread { activity.referenceNumber = it } }
                }
            } else try {
                @Suppress("DEPRECATION")
                val addresses = geocoder.getFromLocation(lat, lng, 1)
                if (!addresses.isNullOrEmpty()) {
                    // accept only 2- or 3-letter country codes
                    addresses.last().countryCode
                        ?.takeIf { (it.length == 2 || it.length == 3) && it.all(Char::isLetter) }
                        ?.let { activity.referenceNumber = it }
                }
            } catch (ignore: IOException) {
                // On a geocoder I/O failure, referenceNumber keeps whatever value it already had.
                CrashReporter.logException(ignore)
            }

            // stop further updates
            locationClient.removeLocationUpdates(this)
        }
    }
}
