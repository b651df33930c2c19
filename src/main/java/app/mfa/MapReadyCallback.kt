package app.mfa

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Hands the loaded map to the confirmation dialog, which marks the device's location on it.
 */
class MapReadyCallback(private val dialog: TransactionConfirmationDialog) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        dialog.locationProvider = map
    }
}
