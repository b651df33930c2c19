package app.location;

import app.map.ComponentHandle;
import app.mapcore.Listener;
import app.mapcore.LocationMap;

public final class LocationComponentListener implements Listener {

    public final MfaTransactionalDialogFragment fragment;

    public LocationComponentListener(MfaTransactionalDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(LocationMap map) {
        MfaTransactionalDialogFragment fragment = this.fragment;
        fragment.mapHelper = map;

        ComponentHandle componentHandle = map.componentHandle();
        if (componentHandle != null) {
            componentHandle.activate();
        }

        LocationMap mapHelper = fragment.mapHelper;
        if (mapHelper != null) {
            ComponentHandle componentHandle1 = mapHelper.componentHandle();
            if (componentHandle1 != null) {
                componentHandle1.update();
            }
        }

        LocationMap mapHelper2 = fragment.mapHelper;
        if (mapHelper2 != null) {
            ComponentHandle componentHandle2 = mapHelper2.componentHandle();
            if (componentHandle2 != null) {
                componentHandle2.setEnabled(false);
            }
        }
    }
}
