package app.dialog.listeners;

import app.map.ComponentHandle;
import maps.MapController;
import maps.MapReadyListener;

public final class BindingCallback implements MapReadyListener {

    public final InvestmentChallengeDialogFragment fragment;

    public BindingCallback(InvestmentChallengeDialogFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The map is stored on the fragment first. The later steps reread fragment.map, and each is
     * skipped when the map has no handle.
     */
    @Override
    public final void onReady(MapController map) {
        InvestmentChallengeDialogFragment fragment = this.fragment;
        fragment.map = map;
        ComponentHandle handle = map.getHandle();
        if (handle != null) {
            // The order is show, then update, then disable, so the map is displayed but left
            // non-interactive.
            handle.show();
        }

        MapController currentMap = fragment.map;
        if (currentMap != null) {
            ComponentHandle currentHandle = currentMap.getHandle();
            if (currentHandle != null) {
                currentHandle.update();
            }
        }

        MapController latestMap = fragment.map;
        if (latestMap != null) {
            ComponentHandle latestHandle = latestMap.getHandle();
            if (latestHandle != null) {
                latestHandle.setEnabled(false);
            }
        }
    }
}
