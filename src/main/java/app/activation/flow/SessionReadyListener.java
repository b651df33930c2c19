package app.activation.flow;

import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class SessionReadyListener implements OnMapReadyCallback {
    public final BillPayMfaDialogFragment fragment;

    public SessionReadyListener(BillPayMfaDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The map is stored on the fragment first, and each later step re-reads that field. A null
     * handle skips its step. The order is location button on, zoom controls on, then
     * gestures off.
     */
    @Override
    public final void onMapReady(GoogleMap map) {
        this.fragment.locationHolder = map;
        UiSettings ui = map.getUiSettings();
        if (ui != null) {
            ui.setMyLocationButtonEnabled(true);
        }
        GoogleMap loc2 = this.fragment.locationHolder;
        if (loc2 != null) {
            UiSettings z = loc2.getUiSettings();
            if (z != null) {
                z.setZoomControlsEnabled(true);
            }
        }
        GoogleMap loc3 = this.fragment.locationHolder;
        if (loc3 != null) {
            UiSettings s = loc3.getUiSettings();
            if (s != null) {
                s.setAllGesturesEnabled(false);
            }
        }
    }
}
