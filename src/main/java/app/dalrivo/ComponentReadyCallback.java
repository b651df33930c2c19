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
        TransferConfirmFragment fragment = this.owner;
        fragment.locationHelper = map;
        UiSettings settings = map.getUiSettings();
        if (settings != null) {
            settings.b();
        }
        // Later steps re-read fragment.locationHelper instead of using map. Each null check skips
        // only its own settings call.
        GoogleMap current = fragment.locationHelper;
        if (current != null) {
            UiSettings currentSettings = current.getUiSettings();
            if (currentSettings != null) {
                currentSettings.c();
            }
        }
        GoogleMap latest = fragment.locationHelper;
        if (latest != null) {
            UiSettings latestSettings = latest.getUiSettings();
            if (latestSettings != null) {
                latestSettings.d(false);
            }
        }
    }
}
