package app.mfa3

import android.location.Address
import android.location.Geocoder
import app.auth.CrashReporter
import app.strings.StringLookup
import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
import java.io.IOException

// Stores "locality<sep>country" of the first geocoded address on the dialog
class GeocodeCityListener(val defaultCountry: String, val dialog: MultiFactorAuthenticationChallengeDialogFragment) : Geocoder.GeocodeListener {
    /**
     * An empty result leaves dialog.locationText unchanged.
     */
    override fun onGeocode(addresses: MutableList<Address>) {
        try {
            if (!addresses.isNotEmpty()) {
                return
            }

            val first = addresses.first()

            val locality: String? = first.getLocality()
            val countryName: String? = addresses.first().getCountryName()

            val source = countryName ?: defaultCountry

            val sep = StringLookup.get(4252)
            // A null country falls back to defaultCountry. A null locality is left out with its
            // separator.
            dialog.locationText = if (locality != null) locality + sep + source else source
        }
        catch (exception: IOException) {
            CrashReporter.logException(exception)
        }
    }
}
