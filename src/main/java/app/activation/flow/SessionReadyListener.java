package app.activation.flow;

import app.map.ComponentHandle;
import app.mapview.GoogleMap;
import app.mapview.Listener;

public final class SessionReadyListener implements Listener {
    public final BillPayMfaDialogFragment fragment;

    public SessionReadyListener(BillPayMfaDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The map is stored on the fragment first, and each later step re-reads that field. A null
     * handle skips its step. The order is activate, refresh, then disable.
     */
    @Override
    public final void onMapReady(GoogleMap map) {
        BillPayMfaDialogFragment fragment2 = this.fragment;
        fragment2.locationHolder = map;
        ComponentHandle ui = map.getComponentHandle();
        if (ui != null) {
            ui.activate();
        }
        GoogleMap loc2 = fragment2.locationHolder;
        if (loc2 != null) {
            ComponentHandle z = loc2.getComponentHandle();
            if (z != null) {
                z.refresh();
            }
        }
        GoogleMap loc3 = fragment2.locationHolder;
        if (loc3 != null) {
            ComponentHandle s = loc3.getComponentHandle();
            if (s != null) {
                s.setEnabled(false);
            }
        }
    }
}
