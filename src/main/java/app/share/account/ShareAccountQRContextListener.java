/*
 * Runs the activity's one-time injection when its context becomes available, using the injected
 * flag on GeneratedQRActivity to skip repeat callbacks.
 */
package app.share.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.share_account.ShareAccountQRActivity;

public final class ShareAccountQRContextListener implements OnContextAvailableListener {
    public final GeneratedQRActivity activity;

    public ShareAccountQRContextListener(GeneratedQRActivity generatedQRActivity) {
        this.activity = generatedQRActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (this.activity.injected) {
            return;
        }
        // Set before the component is fetched, so if a later step throws, it is not retried on a
        // later callback.
        this.activity.injected = true;
        Object cancelListener = this.activity.generatedComponent();
        // The cast throws ClassCastException unless the activity is a ShareAccountQRActivity, and
        // getClass throws NullPointerException on a null component.
        ShareAccountQRActivity shareAccountQRActivity = (ShareAccountQRActivity) this.activity;
        cancelListener.getClass();
    }
}
