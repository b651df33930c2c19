package app.branches2;

import app.forms.OverseasBranchFragment;

import com.google.android.gms.maps.model.LatLng;

import app.maps.Listener;

public final class MapLocationCallback implements Listener {
    public final OverseasBranchFragment fragment;

    public MapLocationCallback(OverseasBranchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(K4.b_2 googleMap) {
        OverseasBranchFragment fragment = this.fragment;
        // The map is always stored. The location is shown only if one was already selected, using
        // its latitude and longitude.
        fragment.googleMap = googleMap;
        LatLng latLng = fragment.selectedLatLng;
        if (latLng != null) {
            fragment.showLocation(latLng.latitude, latLng.longitude);
        }
    }
}
