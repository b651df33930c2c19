package app.mfa.qr

import android.location.Geocoder
import android.os.Build
import stringlookup.StringTable
import text.MessageFormatter
import java.util.Locale

/**
 * Looks up one address for the coordinates and, when found, stores locality and country name,
 * joined by a table string, in fragment.referenceId (the location that ActionLambda kind 0 shows).
 * Same job as app.location.ReverseGeocodeTask does for MfaTransactionalDialogFragment.refNoBackup.
 */
class FetchPayloadOContinuation(
    val fragment: MfaPaymentConfirmFragment,
    val latitude: Double,
    val longitude: Double
) : Runnable {
    override fun run() {
        val geocoder = Geocoder(fragment.requireContext(), Locale.getDefault())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The result arrives later through the listener, which may run off the main thread.
            geocoder.getFromLocation(latitude, longitude, 1) { addresses ->
                val address = addresses.firstOrNull() ?: return@getFromLocation
                fragment.activity?.runOnUiThread {
                    fragment.referenceId = if (address.locality != null) MessageFormatter.format(address.locality, StringTable.get(31947), address.countryName) else "${address.countryName}"
                }
            }
            return
        }
        // At most one result; a null or empty list leaves referenceId unchanged. The IOException
        // of getFromLocation reaches LocationUpdateCallback, which logs it.
        @Suppress("DEPRECATION")
        val addresses = geocoder.getFromLocation(latitude, longitude, 1)
        if (!addresses.isNullOrEmpty()) {
            val address = addresses.first()
            fragment.referenceId = if (address.locality != null) MessageFormatter.format(address.locality, StringTable.get(31947), address.countryName) else "${address.countryName}"
        }
    }
}
