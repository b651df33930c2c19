/*
 * Map-ready callback that stores the GoogleMap on OverseasBranchFragment and, if a position was
 * already selected, shows it at once.
 */
package app.branches2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.OnMapReadyCallback;

public final class MapLocationCallback implements OnMapReadyCallback {
    public final OverseasBranchFragment fragment;

    public MapLocationCallback(OverseasBranchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        fragment.googleMap = googleMap;
        LatLng latLng = fragment.selectedLatLng;
        // With no selected position, only the map reference is stored.
        if (latLng != null) {
            fragment.showLocation(latLng.latitude, latLng.longitude);
        }
    }
}
