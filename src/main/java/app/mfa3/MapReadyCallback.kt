package app.mfa3

import com.garvanix.android.ui.multi_factor_authentication.MultiFactorAuthenticationChallengeDialogFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Hands the loaded map to the challenge dialog, which marks the device's location on it.
 */
class MapReadyCallback(private val dialog: MultiFactorAuthenticationChallengeDialogFragment) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        dialog.googleMap = map
    }
}
