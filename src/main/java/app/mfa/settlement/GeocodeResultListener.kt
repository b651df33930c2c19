package app.mfa.settlement

import android.location.Address
import android.location.Geocoder
import app.auth.CrashReporter
import app.collections.CollectionUtils2
import java.io.IOException

internal class GeocodeResultListener(private val fallbackNotice: String, private val dialog: SettlementChallengeDialog) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        try {
            // An empty result leaves locationText unchanged.
            if (addresses.isNotEmpty()) {
                val city = CollectionUtils2.first(addresses).locality
                val state = CollectionUtils2.first(addresses).countryName
                // Only a missing country name falls back to the notice; a null locality is
                // left out with its separator.
                val tmp2 = (state ?: fallbackNotice)
                dialog.locationText = if (city != null) city + hhk.g_2.a(29104) + tmp2 else tmp2
            }
        } catch (e: IOException) {
            CrashReporter.logException(e)
        }
    }
}
