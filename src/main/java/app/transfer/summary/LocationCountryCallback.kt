/*
 * Turns a reported location fix into a country code on the QR fund-transfer confirm activity. A
 * non-empty result is reverse-geocoded to at most one address, and that address's country code is
 * stored only if it passes a length-and-letter check. On API 33 and above the lookup is
 * asynchronous. Below that, the blocking call runs inline and an IOException goes to
 * CrashReporter. After a non-empty result the callback unregisters itself from locationClient, so
 * later fixes are not delivered here.
 */
package app.transfer.summary

import com.google.android.gms.location.FusedLocationProviderClient as l_2
import com.google.android.gms.location.LocationCallback as d_2
import android.location.Geocoder
import android.location.Location
import android.os.Build
import com.google.android.gms.location.LocationResult
import com.garvanix.android.ui.pay_via_qr.confirm.fund_transfer.FundTransferViaQRConfirmActivity
import app.auth.CrashReporter
import app.collections.CollectionUtils2
import java.io.IOException
import java.util.Locale

class LocationCountryCallback(
    val activity: FundTransferViaQRConfirmActivity,
    val locationClient: l_2
) : d_2() {

    override fun onLocationResult(locationResult: LocationResult) {
        val locations = locationResult.locations
        // An empty result skips geocoding and also skips removeLocationUpdates below.
        if (locations.isNotEmpty()) {
            // Only the first location in the batch is used, and the rest are ignored.
            val location = CollectionUtils2.first(locations) as Location
            val lat = location.latitude
            val lng = location.longitude

            val geocoder = Geocoder(activity, Locale.getDefault())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The result arrives later through the listener, which may run off the main thread.
                // The same code check as below applies.
                geocoder.getFromLocation(lat, lng, 1) { addresses ->
                    addresses.lastOrNull()?.countryCode
                        ?.takeIf { (it.length == 2 || it.length == 3) && it.all(Character::isLetter) }
                        ?.let { activity.runOnUiThread { activity.countryCode = it } }
                }
            } else try {
                // This is a blocking call that asks for one address at most. A null or empty list
                // is handled by the check on the next line.
                val addresses = geocoder.getFromLocation(lat, lng, 1)
                if (addresses != null && addresses.isNotEmpty()) {
                    val address = CollectionUtils2.last(addresses)
                    val countryCode = address.getCountryCode()
                    // Only a 2- or 3-letter code made of letters is stored
                    if (countryCode != null && countryCode.isNotEmpty() &&
                        (countryCode.length == 2 || countryCode.length == 3)) {
                        // Example: "US" passes and is stored, while "U1" fails at the digit and is
                        // dropped.
                        var allLetters = true
                        for (c in countryCode) {
                            if (!Character.isLetter(c)) {
                                allLetters = false
                                break
                            }
                        }
                        if (allLetters) {
                            activity.countryCode = countryCode
                        }
                    }
                }
            } catch (e: IOException) {
                CrashReporter.logException(e)
            }

            // This is reached after either branch, including after a caught IOException. On API 33
            // and above it runs right after the asynchronous request is started, not after its
            // listener has delivered.
            locationClient.removeLocationUpdates(this)
        }
    }
}
