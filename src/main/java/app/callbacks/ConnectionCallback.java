package app.callbacks;

import app.map.ComponentHandle;
import app.mapview.Listener;
import app.mapview.MapHandle;

public final class ConnectionCallback implements Listener {
	public final MfaConfirmDialogFragment fragment;

	public ConnectionCallback(MfaConfirmDialogFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onMapReady(MapHandle handle){
		MfaConfirmDialogFragment fragment = this.fragment;
		fragment.mapHandle = handle;
		ComponentHandle component = handle.getComponent();
		if (component != null) {
			component.enable();
		}
		MapHandle current = fragment.mapHandle;
		if (current != null) {
			ComponentHandle currentComponent = current.getComponent();
			if (currentComponent != null) {
				currentComponent.refresh();
			}
		}
		MapHandle latest = fragment.mapHandle;
		if (latest != null) {
			ComponentHandle latestComponent = latest.getComponent();
			if (latestComponent != null) {
				latestComponent.setVisible(false);
			}
		}
	}
}
