package app.dalrivo;

public final class ComponentReadyCallback implements K4.d_2 {
    public final TransferConfirmFragment owner;

    public ComponentReadyCallback(TransferConfirmFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void a(K4.b_2 map) {
        TransferConfirmFragment fragment = this.owner;
        fragment.locationHelper = map;
        H5.k_2 settings = map.b();
        if (settings != null) {
            settings.b();
        }
        // Later steps re-read fragment.locationHelper instead of using map. Each null check skips
        // only its own settings call.
        K4.b_2 current = fragment.locationHelper;
        if (current != null) {
            H5.k_2 currentSettings = current.b();
            if (currentSettings != null) {
                currentSettings.c();
            }
        }
        K4.b_2 latest = fragment.locationHelper;
        if (latest != null) {
            H5.k_2 latestSettings = latest.b();
            if (latestSettings != null) {
                latestSettings.d(false);
            }
        }
    }
}
