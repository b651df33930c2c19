/*
 * Receives geocoder results and writes a place label into one of two fragments. Kind 0 sets the
 * cardless MFA dialog's location, and any other kind sets the account fragment's locationText.
 * Only the first address is used. The label is the city and the country joined by a looked-up
 * separator, or the country alone when there is no city. The constructor's fallbackCountry is used
 * when the address has no country name.
 */
package app.cardless.mfa

import android.location.Address
import android.location.Geocoder
import app.auth.CrashReporter
import app.auth.mfa.AccountFragment
import app.collections.CollectionUtils2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.io.IOException

class GeocodeResultHandler(
    private val fallbackCountry: String,
    private val fragment: BottomSheetDialogFragment,
    private val kind: Int
) : Geocoder.GeocodeListener {

    override 
    fun onGeocode(
        addresses: MutableList<Address>
    ) {
        when (kind) {
            0 -> {
                val fragment0 = fragment as CardlessMfaDialogFragment
                try {
                    // An empty result list leaves the fragment's current value unchanged.
                    if (addresses.isNotEmpty()) {
                        val city=(CollectionUtils2.first(addresses) as Address).getLocality()
                        // Only the country has a fallback; a missing city is left out.
                        val country=(CollectionUtils2.first(addresses) as Address).getCountryName() ?: this.fallbackCountry
                        // For example, locality "Lyon" with country "France" gives "Lyon", then
                        // the separator, then "France". A null locality gives just "France".
                        fragment0.location=if (city != null) city+StringLookup.StringTable.lookup(6610)+country else country
                    }
                } catch (e: IOException) {
                    CrashReporter.logException(e)
                }
            }
            else -> {
                val fragment1 = this.fragment as AccountFragment

                try {
                    if (addresses.isNotEmpty()) {
                        val city=(CollectionUtils2.first(addresses) as Address).getLocality()
                        val country=(CollectionUtils2.first(addresses) as Address).getCountryName() ?: this.fallbackCountry
                        // Follows the same rule as kind 0, but the separator comes from a
                        // different lookup entry.
                        fragment1.locationText=if (city != null) city+StringLookup.StringTable.lookup(6608)+country else country
                    }
                } catch (e: IOException) {
                    CrashReporter.logException(e)
                }
            }
        }
    }
}
