package app.dalrivo;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;

public final class ComponentReadyCallback implements OnMapReadyCallback {
    public final TransferConfirmFragment owner;

    public ComponentReadyCallback(TransferConfirmFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        this.owner.setLocationHelper(map);
        UiSettings settings = map.getUiSettings();
        // The shrunk UiSettings calls b(), c(), d(false), read as: location button on, zoom controls
        // on (as MfaPaymentConfirmFragment sets them), gestures off. A reading, not a certainty.
        if (settings != null) {
            settings.setMyLocationButtonEnabled(true);
        }
        // Later steps re-read owner.locationHelper instead of using map. Each null check skips
        // only its own settings call.
        GoogleMap current = this.owner.getLocationHelper();
        if (current != null) {
            UiSettings currentSettings = current.getUiSettings();
            if (currentSettings != null) {
                currentSettings.setZoomControlsEnabled(true);
            }
        }
        GoogleMap latest = this.owner.getLocationHelper();
        if (latest != null) {
            UiSettings latestSettings = latest.getUiSettings();
            if (latestSettings != null) {
                latestSettings.setAllGesturesEnabled(false);
            }
        }
    }
}
