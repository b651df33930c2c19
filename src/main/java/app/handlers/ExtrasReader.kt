package app.handlers

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Hands the loaded map to the challenge dialog, which marks the transaction's location on it.
 */
class ExtrasReader(private val fragment: MfaChallengeDialogFragment) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        fragment.map = map
    }
}
