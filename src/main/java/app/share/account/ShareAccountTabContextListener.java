/*
 * Runs the tab activity's one-time injection when its context becomes available, using
 * GeneratedTabActivity's injected flag to ignore any later callbacks.
 */
package app.share.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.share_account.ShareAccountTabActivity;

public final class ShareAccountTabContextListener implements OnContextAvailableListener {
    public final GeneratedTabActivity activity;

    public ShareAccountTabContextListener(GeneratedTabActivity generatedTabActivity) {
        this.activity = generatedTabActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (this.activity.injected) {
            return;
        }
        // Marked as injected before the component is requested, so a failure below is not retried
        // on a later callback.
        this.activity.injected = true;
        Object entryPoint = this.activity.generatedComponent();
        // The cast throws ClassCastException unless the activity is a ShareAccountTabActivity, and
        // getClass throws NullPointerException on a null component.
        ShareAccountTabActivity shareAccountTabActivity = (ShareAccountTabActivity) this.activity;
        entryPoint.getClass();
    }
}
