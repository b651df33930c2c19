package app.listeners3;

import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Swallows the exception, so a failure is neither reported nor rethrown.
 */
public final class IgnoreFailureListener implements OnFailureListener {

    @Override
    public final void onFailure( Exception exception) {
        int i = MAFDrataRoActivity.initMarker;
    }
}
