package app.evreza

import android.location.Address
import android.location.Geocoder
import app.auth.CrashReporter
import java.io.IOException

class GeocodeResultListener(
    val fallbackCountry: String,
    val fragment: RedeemChallengeDialogFragment
) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        val fallback = fallbackCountry
        val frag = fragment
        // Only IOException is caught; any other exception propagates.
        try {
            if (addresses.isNotEmpty()) {
                val addr = addresses.first()
                // A null countryName falls back to fallbackCountry, but a null locality is
                // interpolated as "null".
                frag.location = "${addr.locality}${StringLookup.StringTable.get(22604)}${addr.countryName ?: fallback}"
            }
        } catch (e: IOException) {
            CrashReporter.logException(e)
        }
    }
}
