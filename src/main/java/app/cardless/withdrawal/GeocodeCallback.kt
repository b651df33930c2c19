/*
 * Asynchronous reverse-geocoding listener that stores the first returned address's locality as the
 * confirm activity's requestToken.
 */
package app.cardless.withdrawal

import android.location.Address
import android.location.Geocoder
import com.garvanix.android.ui.cardless_withdrawal.CardlessWithdrawalConfirmActivity
import java.io.IOException
import app.auth.CrashReporter
import app.collections.CollectionUtils2

/**
 * Callback to handle geocoding results asynchronously.
 */
class GeocodeCallback(private val activity: CardlessWithdrawalConfirmActivity) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        try {
            // An empty list leaves requestToken unchanged.
            if (addresses.isNotEmpty()) {
                activity.requestToken = CollectionUtils2.first(addresses).locality
            }
        } catch (e: IOException) {
            // A caught IOException is only logged, and requestToken keeps its previous value.
            CrashReporter.logException(e)
        }
    }
}
