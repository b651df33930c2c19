package app.evreza

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/** Keeps the challenge's map once it is ready. */
class MapReadyHandler(private val fragment: RedeemChallengeDialogFragment) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        fragment.googleMap = map
    }
}
