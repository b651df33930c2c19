package app.ui.callbacks2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.inject.activity.InjectableLegacyActivity;

import com.garvanix.android.ui.maf.file_upload.MAFCaptureSelfieActivity;

/**
 * Injects a legacy injectable activity once it has a context. Index 1, the one its caller passes,
 * expects the selfie-capture activity; another activity type fails the cast.
 */
public final class ActivityOnContextDispatcher implements OnContextAvailableListener {
    public final InjectableLegacyActivity activity;
    public final int index;

    public ActivityOnContextDispatcher(InjectableLegacyActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes repeat context callbacks do nothing.
        if (!activity.injected) {
            activity.injected = true;
            Object component = activity.generatedComponent();
            MAFCaptureSelfieActivity selfieActivity = (MAFCaptureSelfieActivity) activity;
            component.getClass();
        }
    }
}
