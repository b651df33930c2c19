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
        ComponentActivityBase activity = this.owner;
        // The injected flag limits this to one run, even if the context becomes available again.
        if (!activity.injected) {
            activity.injected = true;
            Object module = activity.generatedComponent();
            // Throws ClassCastException unless the owner is a SavedPaymentsViaQRActivity.
            SavedPaymentsViaQRActivity savedActivity = (SavedPaymentsViaQRActivity) activity;
            module.getClass();
        }
    }
}
