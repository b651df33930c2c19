/*
 * Injection hook for the MPS success activity that fetches the holder's generated component the
 * first time its context becomes available.
 */
package app.mps.actions;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.mps.MPSSuccessActivity;

public final class MPSSuccessActivityInjector implements OnContextAvailableListener {
    public final MPSSuccessActivityBase holder;

    public MPSSuccessActivityInjector(MPSSuccessActivityBase holder) {
        this.holder = holder;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Because the flag is set before the fetch, later callbacks do nothing. The cast requires
        // the holder to be an MPSSuccessActivity, or it throws ClassCastException.
        if (!holder.injected) {
            holder.injected = true;
            Object component = holder.generatedComponent();
            MPSSuccessActivity self = (MPSSuccessActivity)holder;
        }
    }

}
