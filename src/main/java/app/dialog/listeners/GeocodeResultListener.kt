/*
 * Turns a geocoder result into the fragment's location text, either city, separator and country,
 * or the country alone.
 */
package app.dialog.listeners

import android.location.Address
import android.location.Geocoder
import app.auth.CrashReporter
import StringLookup.StringTable
import java.io.IOException

class GeocodeResultListener(
    private val defaultCountry: String,
    private val owner: InvestmentChallengeDialogFragment
) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        try {
            // An empty list leaves locationText unchanged, and only the first address is read.
            if (addresses.isNotEmpty()) {
                val city = addresses.first().locality
                // A missing country name falls back to defaultCountry, and a missing locality
                // drops both the city and the separator.
                val country = addresses.first().countryName
                    ?: this.defaultCountry
                owner.locationText = if (city != null) city + StringTable.get(15050) + country else country
            }
        } catch (e: IOException) {
            CrashReporter.logException(e)
        }
    }
}
