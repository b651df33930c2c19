package app.branches2;

import app.forms.OverseasBranchFragment;

import app.map.ComponentHandle;
import app.maps.Listener;

public final class MapReadyCallback implements Listener {
    public final OverseasBranchFragment fragment;

    public MapReadyCallback(OverseasBranchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(K4.b_2 googleMap) {
        // The map is stored before any handle call, so it is kept even when the handle is null.
        fragment.googleMap = googleMap;
        ComponentHandle handle = googleMap.b();
        // Each handle step is skipped when b() returns null.
        if (handle != null) {
            handle.clear();
        }
        K4.b_2 map = fragment.googleMap;
        if (map != null) {
            ComponentHandle handle2 = map.b();
            if (handle2 != null) {
                handle2.setEnabled(true);
            }
        }
    }
}
