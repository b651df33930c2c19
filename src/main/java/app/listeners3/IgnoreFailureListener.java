package app.listeners3;

import com.garvanix.android.ui.one_time_pin.maf.MAFDrataRoActivity;

import app.tasks.FailureListener;

/**
 * Swallows the exception, so a failure is neither reported nor rethrown.
 */
public final class IgnoreFailureListener implements FailureListener {

    @Override
    public final void onFailure( Exception exception) {
        int i = MAFDrataRoActivity.initMarker;
    }
}
