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
        // Only IOException is caught; any other exception propagates.
        try {
            if (addresses.isNotEmpty()) {
                val addr = addresses.first()
                // A null countryName falls back to fallbackCountry, and a null locality is
                // omitted together with its separator.
                fragment.location = "${addr.locality?.let { it + StringLookup.StringTable.get(22604) } ?: ""}${addr.countryName ?: fallbackCountry}"
            }
        } catch (e: IOException) {
            CrashReporter.logException(e)
        }
    }
}
