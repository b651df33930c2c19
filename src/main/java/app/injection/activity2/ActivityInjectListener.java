/*
 * Context-available callback that runs the one-time injection step for an activity as soon as its
 * context is ready. The variant picks which base class the activity is cast to, and each base
 * class keeps its own injected flag. The flag is set before the component is fetched, so any later
 * callback for the same activity does nothing.
 */
package app.injection.activity2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;


import com.garvanix.android.ui.login.unregister_device.success.LoginUnregisterDeviceSuccessActivity;
import com.garvanix.android.ui.online_activation_code.mobile_account_application.MAABraleFenCodeActivity;

public final class ActivityInjectListener implements OnContextAvailableListener {

    // 0 injects the unregister-device success screen, anything else the online activation code screen
    public final int variant;
    public final AppCompatActivity activity;

    public ActivityInjectListener(AppCompatActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (variant) {
            case 0: {
                // This cast requires the activity to extend InjectableActivity from this package,
                // and the cast below requires it to be a LoginUnregisterDeviceSuccessActivity.
                InjectableActivity target = (InjectableActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    Object injector = target.generatedComponent();
                    LoginUnregisterDeviceSuccessActivity injectedActivity = (LoginUnregisterDeviceSuccessActivity) target;
                    // getClass dereferences the component, so a null component throws
                    // NullPointerException here.
                    injector.getClass();
                }
                return;
            }
            default: {
                // Uses the InjectableActivity from app.activation.handlers, a separate class with
                // its own injected field and component.
                app.activation.handlers.InjectableActivity target = (app.activation.handlers.InjectableActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    Object injector = target.generatedComponent();
                    MAABraleFenCodeActivity injectedActivity = (MAABraleFenCodeActivity) target;
                    injector.getClass();
                }
                return;
            }
        }
    }
}
