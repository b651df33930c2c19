package app.auth.mfa

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Hands the loaded map to the MPS challenge dialog, which marks the device's location on it.
 */
class BranchDialogFragment(private val fragment: AccountFragment) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        fragment.locationHelper = map
    }
}
