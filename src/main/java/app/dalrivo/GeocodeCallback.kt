/*
 * Turns the geocoder's first result into the fragment's currentLocation text: city, then a
 * separator string, then country. Without a locality it uses the country alone, and an empty
 * result leaves the text unchanged.
 */
package app.dalrivo

import android.location.Address
import android.location.Geocoder
import app.auth.CrashReporter
import resources.StringTable
import java.io.IOException

internal class GeocodeCallback(
    private val fallbackCountry: String,
    private val fragment: TransferConfirmFragment,
) : Geocoder.GeocodeListener {

    override fun onGeocode(addresses: MutableList<Address>) {
        try {
            if (addresses.isNotEmpty()) {
                val city = addresses.first().locality
                // A missing country name uses fallbackCountry.
                val country = addresses.first().countryName ?: fallbackCountry
                fragment.currentLocation = if (city != null) "$city${StringTable.get(25298)}$country" else country
            }
        } catch (e: IOException) {
            CrashReporter.logException(e)
        }
    }
}
