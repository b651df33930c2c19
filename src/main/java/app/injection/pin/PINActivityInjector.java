/*
 * Injection hook that runs when the PIN activity's context becomes available and fetches the
 * holder's generated component once.
 */
package app.injection.pin;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.pin.PINActivity;

public final class PINActivityInjector implements OnContextAvailableListener {
    public final PINActivityBase holder;

    public PINActivityInjector(PINActivityBase holder) {
        this.holder = holder;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag turns later context callbacks into no-ops. The cast needs the holder to be a
        // PINActivity, or it throws ClassCastException.
        if (!holder.injected) {
            holder.injected = true;
            Object component = holder.generatedComponent();
            PINActivity self = (PINActivity)holder;
        }
    }

}
