package mfa.evreza

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Hands the loaded map to the card-control challenge, which marks the device's location on it.
 */
class MapReadyCallback(private val dialog: CardControlMFADialogFragment) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        dialog.map = map
    }
}
