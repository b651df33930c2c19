/*
 * Runs one-time injection for an InjectedActivity once its context is available. The first
 * callback sets the owner's injected flag, fetches the owner's generated component and casts the
 * owner to MAFBraleFenCodeActivity. Later callbacks do nothing because the flag is already set.
 */
package activation2;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvanix.android.ui.online_activation_code.maf.MAFBraleFenCodeActivity;

public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final InjectedActivity owner;

    public ActivityInjectionListener(InjectedActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!owner.injected) {
            owner.injected = true;
            Object component = owner.generatedComponent();
            MAFBraleFenCodeActivity activity =
                    (MAFBraleFenCodeActivity) owner;
            component.getClass();
        }
    }
}
