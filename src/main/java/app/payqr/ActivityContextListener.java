/*
 * Injects its activity the first time a context becomes available, setting the owner's flag first
 * so later callbacks skip injection.
 */
package app.payqr;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.pay_via_qr.initial.saved_qr.SavedPaymentsViaQRActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final ComponentActivityBase owner;

    public ActivityContextListener(ComponentActivityBase activity) {
        this.owner = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!this.owner.injected) {
            this.owner.injected = true;
            Object module = this.owner.generatedComponent();
            // The cast throws ClassCastException unless the owner is a SavedPaymentsViaQRActivity.
            SavedPaymentsViaQRActivity savedActivity = (SavedPaymentsViaQRActivity) this.owner;
            module.getClass();
        }
    }
}
