/*
 * Location helpers. Two functions test whether a location permission is granted, one tests whether
 * a provider is switched on, and one shows a dialog asking the user to enable location. The checks
 * keep no state and can be called in any order. The dialog's positive button passes the click to a
 * CopDetailsBinder built from the same context.
 */
package app.auth

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import app.mfa3.CopDetailsBinder
import app.strings.StringTable

object LocationUtils {
    fun hasLocationPermission(context: Context): Boolean {
        // The permission name comes from the string table, unlike isLocationGranted, which uses
        // the fine-location constant.
        return ContextCompat.checkSelfPermission(context, StringTable.lookup(38288)!!) == PackageManager.PERMISSION_GRANTED
    }

    /** Whether the fine-location permission that the transfer's confirm screen asks for is held. */
    @JvmStatic fun isLocationGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Asks the user to turn the location service on. */
    @JvmStatic fun settings(context: Context) = showLocationSettingsDialog(context)

    /**
     * Either GPS or the network provider being enabled is enough to return true.
     */
    @JvmStatic fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * The dialog is built and shown at once. Its button labels come from resource IDs, while the
     * title and message are fixed English text.
     */
    @JvmStatic fun showLocationSettingsDialog(context: Context) {
        val bottomSheetDialog = MaterialDialog(context)

        bottomSheetDialog.title(text = "Go to Settings")

        bottomSheetDialog.message(text = "Please enable location service.")

        bottomSheetDialog.positiveButton(
                text = context.getString(2132018213),
                click = CopDetailsBinder(context, 3))

        bottomSheetDialog.negativeButton(
                text = context.getString(2132017842),
                click = DialogAction(0))

        bottomSheetDialog.show()
    }
}
