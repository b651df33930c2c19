/*
 * Configures the map once it is ready: the map is first stored on the MFA dialog fragment, then
 * the location button and zoom controls are enabled and all gestures are turned off, so the map is
 * viewable but not draggable or zoomable by touch.
 */
package app.callbacks;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;

public final class ConnectionCallback implements OnMapReadyCallback {
	public final MfaConfirmDialogFragment fragment;

	public ConnectionCallback(MfaConfirmDialogFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onMapReady(GoogleMap handle){
		fragment.setConfigStore(handle);
		UiSettings component = handle.getUiSettings();
		if (component != null) {
			component.setMyLocationButtonEnabled(true);
		}
		// Reads back the stored map rather than the handle, so these steps depend on
		// setConfigStore having kept it and skip if it returns null.
		GoogleMap current = fragment.getConfigStore();
		if (current != null) {
			UiSettings currentComponent = current.getUiSettings();
			if (currentComponent != null) {
				currentComponent.setZoomControlsEnabled(true);
			}
		}
		GoogleMap latest = fragment.getConfigStore();
		if (latest != null) {
			UiSettings latestComponent = latest.getUiSettings();
			if (latestComponent != null) {
				latestComponent.setAllGesturesEnabled(false);
			}
		}
	}
}
