/*
 * Runs the one-time injection step for an InjectedActivity when the activity's context becomes
 * available, using the owner's injected flag so that repeated callbacks do nothing.
 */
package app.checkbook.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.order_checkbook.details.OrderCheckbookDetailsActivity;

public final class ActivityInjectListener implements OnContextAvailableListener {
    public final InjectedActivity owner;

    public ActivityInjectListener(InjectedActivity owner) {
        this.owner = owner;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        if (!this.owner.injected) {
            // The flag is set before the component is fetched, so an exception in the lines below
            // is not retried on a later callback.
            this.owner.injected = true;
            Object injector = this.owner.generatedComponent();
            OrderCheckbookDetailsActivity unsafeCasted = (OrderCheckbookDetailsActivity) this.owner;
            // getClass() on the component throws NullPointerException if generatedComponent()
            // returned null.
            injector.getClass();
        }
    }
}
