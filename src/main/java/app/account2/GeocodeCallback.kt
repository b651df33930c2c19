/*
 * Handles a geocoding result by filling the fragment's city and address text from the first
 * address, then opening the MFA dialog when a request id is present. An empty list changes
 * nothing, and an IOException is logged rather than thrown.
 */
package app.account2

import android.location.Address
import android.location.Geocoder
import app.auth.CrashReporter
import java.io.IOException

class GeocodeCallback(
    private val countryFallback: String,
    private val fragment: MoreFragment,
    private val requestId: Int?
) : Geocoder.GeocodeListener {
    override fun onGeocode(list: MutableList<Address>) {
        try {
            if (list.isNotEmpty()) {
                val localityName = list.first().locality ?: ""
                // Only the country has a fallback. A null locality becomes an empty string.
                val countryName = list.first().countryName ?: countryFallback

                fragment.city = localityName + hhk.g_2.a(26784)
                fragment.address = localityName + hhk.g_2.a(26785) + countryName

                // Both null and 0 skip the dialog.
                if (requestId != null && requestId != 0) fragment.showMfaDialog(requestId)
            }
        } catch (e: IOException) {
            CrashReporter.logException(e)
        }
    }
}
