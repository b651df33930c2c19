package app.auth

import android.content.Context
import android.location.LocationManager
import H2.f_2
import M0.a_2
import N2.b_2
import app.mfa3.CopDetailsBinder
import app.strings.StringTable

object LocationUtils {
    fun hasLocationPermission(context: Context): Boolean {
        // Only a result of 0 counts as the permission being held.
        return a_2.a(context, StringTable.lookup(38288)!!) == 0
    }

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider being on counts as enabled; false only when both GPS and network are
        // off.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    fun showLocationSettingsDialog(context: Context) {
        val bottomSheetDialog = f_2(context)

        bottomSheetDialog.g.titleLayout.`getTitleView$core`().let {
            b_2.e(bottomSheetDialog, it, "Go to Settings", 0, bottomSheetDialog.c, 8)
        }

        f_2.c(bottomSheetDialog, "Please enable location service.")

        f_2.e(
                bottomSheetDialog,
                context.getString(2132018213),
                CopDetailsBinder(context, 3))

        f_2.d(
                bottomSheetDialog,
                context.getString(2132017842),
                DialogAction(0))

        bottomSheetDialog.show()
    }
}
