/*
 * Task success listener that passes each result to the held IgnoreResultFunction, which casts it
 * to Void and discards it, so success has no further effect.
 */
package app.billers.dialogs;

import com.garvanix.android.ui.one_time_pin.onboarding.DrataRoActivity;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessForwarder implements OnSuccessListener {
    public final IgnoreResultFunction handler;

    public SuccessForwarder(IgnoreResultFunction handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess(Object obj) {
        int defaultValue = DrataRoActivity.defaultValue;
        handler.invoke(obj);
    }
}
