/*
 * Sets up the dialog's Google Maps map once it is ready. It stores the map on the fragment, then
 * changes its UI settings in three steps. Each step re-reads fragment.map and is skipped when the
 * map or its settings are null.
 */
package app.dialog.listeners;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;

public final class BindingCallback implements OnMapReadyCallback {

    public final InvestmentChallengeDialogFragment fragment;

    public BindingCallback(InvestmentChallengeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // Stored first because the second and third steps read fragment.map rather than the
        // parameter, so they act on this map.
        fragment.map = map;
        UiSettings handle = map.getUiSettings();
        if (handle != null) {
            // The order is location button on, zoom controls on, then gestures off, so the map is
            // displayed but left non-interactive.
            handle.setMyLocationButtonEnabled(true);
        }

        GoogleMap currentMap = fragment.map;
        if (currentMap != null) {
            UiSettings currentHandle = currentMap.getUiSettings();
            if (currentHandle != null) {
                currentHandle.setZoomControlsEnabled(true);
            }
        }

        GoogleMap latestMap = fragment.map;
        if (latestMap != null) {
            UiSettings latestHandle = latestMap.getUiSettings();
            if (latestHandle != null) {
                latestHandle.setAllGesturesEnabled(false);
            }
        }
    }
}
