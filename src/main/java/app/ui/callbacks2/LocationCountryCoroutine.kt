/*
 * Reverse-geocodes the coordinates on the IO dispatcher and keeps the result only if it is a two-
 * or three-letter code, storing it as pendingToken and enabling confirmation. Otherwise it waits
 * the activity's timeout, and if still no token has appeared it stores a default and enables
 * confirmation.
 */
package app.ui.callbacks2

import android.location.Geocoder
import app.auth.CrashReporter
import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Resolves the country code of the given coordinates and enables confirmation,
 * falling back to a default code once the location timeout has passed.
 */
class LocationCountryCoroutine(val activity: FundTransferConfirmActivity, val latitude: Double, val longitude: Double) {
    suspend fun run() {
        val state = withContext(Dispatchers.IO) {
            ReverseGeocodeCoroutine(activity, latitude, longitude).run()
        }
        // For example, "US" and "PHL" pass, while "U1" or a four-letter value leaves pendingToken
        // unchanged.
        if (!state.isNullOrEmpty() && (state.length == 2 || state.length == 3) && state.all { c ->
                Character.isLetter(c)
            }
        ) {
            activity.pendingToken = state
        }
        if (activity.pendingToken.isNullOrEmpty()) {
            delay(activity.locationTimeoutMillis)
            // The check is repeated after the delay so that a token set elsewhere during the wait
            // wins, and in that case the button is not enabled here.
            if (activity.pendingToken.isNullOrEmpty()) {
                activity.pendingToken = hhk.g_2.a(16792)
                activity.enableConfirmButton()
            }
            return
        }
        activity.enableConfirmButton()
    }

    class ReverseGeocodeCoroutine(val activity: FundTransferConfirmActivity, val latitude: Double, val longitude: Double) {
        suspend fun run(): String? {
            try {
                // Only one result is asked for. An IOException is reported and yields null, as
                // does a missing list or address.
                val data = Geocoder(
                    activity,
                    Locale.getDefault(),
                ).getFromLocation(latitude, longitude, 1)
                    ?.firstOrNull()
                return data?.countryCode
            } catch (e: IOException) {
                CrashReporter.logException(e)
            }
            return null
        }
    }
}
