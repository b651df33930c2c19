/*
 * Handles the map-ready event for the cardless MFA dialog. It first stores the delivered map on
 * the fragment, then adjusts that map's UI settings. The location button and zoom controls are
 * switched on and all touch gestures are switched off. Each step checks for null before using the
 * map or its settings.
 */
package app.cardless.mfa;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;

public final class ConnectionCallback implements OnMapReadyCallback {

    public final CardlessMfaDialogFragment owner;

    public ConnectionCallback(CardlessMfaDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onMapReady(GoogleMap controller) {
        // Stored first, so the later getGoogleMap reads return this same map.
        this.owner.setGoogleMap(controller);
        UiSettings handle = controller.getUiSettings();
        if (handle != null) {
            // The shrunk UiSettings calls b, c, then d(false), read as in ComponentReadyCallback:
            // location button on, zoom controls on, gestures off.
            handle.setMyLocationButtonEnabled(true);
        }

        // Later steps re-read the map from the fragment rather than using the parameter, and each
        // is skipped if that read is null.
        GoogleMap mapController = this.owner.getGoogleMap();
        if (mapController != null) {
            handle = mapController.getUiSettings();
            if (handle != null) {
                handle.setZoomControlsEnabled(true);
            }
        }

        mapController = this.owner.getGoogleMap();
        if (mapController != null) {
            handle = mapController.getUiSettings();
            if (handle != null) {
                handle.setAllGesturesEnabled(false);
            }
        }
    }
}
