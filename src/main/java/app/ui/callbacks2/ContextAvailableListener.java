package app.ui.callbacks2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.share.base.HiltBaseComponentActivity;

import com.garvanix.android.ui.maf.success_application.ApplicationMAFSuccessfulActivity;

/**
 * Runs the one-time component lookup of a HiltBaseComponentActivity once it has a context. Index 1,
 * the one its caller passes, expects the MAF success activity; another activity type fails the cast.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltBaseComponentActivity activity;
    public final int index;

    public ContextAvailableListener(HiltBaseComponentActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes repeat context callbacks do nothing.
        if (!activity.injected) {
            activity.injected = true;
            Object component = activity.generatedComponent();
            ApplicationMAFSuccessfulActivity successActivity = (ApplicationMAFSuccessfulActivity) activity;
            component.getClass();
        }
    }
}
