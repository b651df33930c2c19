/*
 * Runs once per activity when its context becomes available. The injected flag is set before
 * generatedComponent is called, so later callbacks return early, and a failure during the first
 * run is not retried.
 */
package app.zenlavan;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui_v2.transaction_share.initial.ZenlaVanActivityV2;

public final class ZenlaVanInjectionListener implements OnContextAvailableListener {

    public final ZenlaVanBaseActivity activity;

    public ZenlaVanInjectionListener(ZenlaVanBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        // Throws ClassCastException unless the component is a ZenlaVanInjector and the
        // host a ZenlaVanActivityV2.
        Object injector = activity.generatedComponent();
        ZenlaVanActivityV2 shareActivity = (ZenlaVanActivityV2) activity;
        // getClass throws NullPointerException if the component is null.
        injector.getClass();
    }
}
