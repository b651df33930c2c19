package app.ui.callbacks2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.inject.activity.InjectableSecondActivity;

import com.garvanix.android.ui.maf.file_upload.MAFESignatureActivity;

/**
 * Injects the second injectable activity base once it has a context. Index 1, the one its caller
 * passes, expects the e-signature activity; another activity type fails the cast.
 */
public final class FragmentOnContextDispatcher implements OnContextAvailableListener {
    public final InjectableSecondActivity activity;
    public final int index;

    public FragmentOnContextDispatcher(InjectableSecondActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes repeat context callbacks do nothing.
        if (!activity.injected) {
            activity.injected = true;
            Object component = activity.generatedComponent();
            MAFESignatureActivity signatureActivity = (MAFESignatureActivity) activity;
            component.getClass();
        }
    }
}
