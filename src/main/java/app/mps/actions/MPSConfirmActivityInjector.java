/*
 * Injection hook for the MPS confirm activity that fetches the holder's generated component the
 * first time a context becomes available.
 */
package app.mps.actions;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.mps.MPSConfirmActivity;

public final class MPSConfirmActivityInjector implements OnContextAvailableListener {
    public final MPSConfirmActivityBase holder;

    public MPSConfirmActivityInjector(MPSConfirmActivityBase holder) {
        this.holder = holder;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Setting the flag first makes repeat callbacks do nothing. The cast requires the holder
        // to actually be an MPSConfirmActivity, or it throws ClassCastException.
        if (!holder.injected) {
            holder.injected = true;
            Object component = holder.generatedComponent();
            MPSConfirmActivity self = (MPSConfirmActivity)holder;
        }
    }

}
