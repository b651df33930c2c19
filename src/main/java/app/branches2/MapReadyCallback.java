package app.branches2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final OverseasBranchFragment fragment;

    public MapReadyCallback(OverseasBranchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // The map is stored before any handle call, so it is kept even when the handle is null.
        fragment.googleMap = googleMap;
        UiSettings handle = googleMap.getUiSettings();
        // Each settings step is skipped when getUiSettings() returns null. The shrunk calls read
        // as zoom controls on, then all gestures on (the picker's map is browsed), as the
        // challenge dialogs' map callbacks read theirs: a reading, not a certainty.
        if (handle != null) {
            handle.setZoomControlsEnabled(true);
        }
        GoogleMap map = fragment.googleMap;
        if (map != null) {
            UiSettings handle2 = map.getUiSettings();
            if (handle2 != null) {
                handle2.setAllGesturesEnabled(true);
            }
        }
    }
}
