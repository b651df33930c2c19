/*
 * Sets up a map for an MfaTransactionalDialogFragment once the map is ready. The map is stored in
 * the fragment, the my-location button and zoom controls are switched on, and every gesture is
 * switched off.
 */
package app.location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;

public final class LocationComponentListener implements OnMapReadyCallback {

    public final MfaTransactionalDialogFragment fragment;

    public LocationComponentListener(MfaTransactionalDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        fragment.setMapHelper(map);

        UiSettings componentHandle = map.getUiSettings();
        if (componentHandle != null) {
            componentHandle.setMyLocationButtonEnabled(true);
        }

        // These two steps read the map back through the fragment and are skipped when getMapHelper
        // or getUiSettings returns null.
        GoogleMap mapHelper = fragment.getMapHelper();
        if (mapHelper != null) {
            UiSettings componentHandle1 = mapHelper.getUiSettings();
            if (componentHandle1 != null) {
                componentHandle1.setZoomControlsEnabled(true);
            }
        }

        GoogleMap mapHelper2 = fragment.getMapHelper();
        if (mapHelper2 != null) {
            UiSettings componentHandle2 = mapHelper2.getUiSettings();
            if (componentHandle2 != null) {
                // Touch gestures are off, so the zoom buttons enabled above are left as a way to
                // change the view.
                componentHandle2.setAllGesturesEnabled(false);
            }
        }
    }
}
