package app.ui.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.login.LoginBaseActivity;
import app.ui.password.ChangePasswordInjectionBase;

import com.garvanix.android.common.base.BaseActivity;
import com.garvanix.android.ui.change_password.ChangePasswordActivity;
import com.garvanix.android.ui.login.unregister_device.initial.LoginActivity;

/**
 * Injects an activity once it has a context, as the other activities' context listeners do. Kind 1
 * (LoginBaseActivity's) expects LoginActivity; any other kind (ChangePasswordInjectionBase passes 2)
 * expects ChangePasswordActivity. Another activity type fails the cast.
 */
public final class ComponentContextListener implements OnContextAvailableListener {
    public final BaseActivity activity;
    public final int kind;

    public ComponentContextListener(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes repeat context callbacks do nothing.
        switch (kind) {
            case 1: {
                LoginBaseActivity target = (LoginBaseActivity) activity;
                if (!target.injected) {
                    target.injected = true;
                    Object component = target.generatedComponent();
                    LoginActivity screen = (LoginActivity) target;
                    component.getClass();
                }
                return;
            }
            default: {
                ChangePasswordInjectionBase target = (ChangePasswordInjectionBase) activity;
                if (!target.injected) {
                    target.injected = true;
                    Object component = target.generatedComponent();
                    ChangePasswordActivity screen = (ChangePasswordActivity) target;
                    component.getClass();
                }
                return;
            }
        }
    }
}
