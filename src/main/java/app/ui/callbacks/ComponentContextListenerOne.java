package app.ui.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.ui.password.NominateChangePasswordInjectionBase;

import com.garvanix.android.ui.change_password.NominateChangePasswordActivity;

/**
 * Injects a NominateChangePasswordInjectionBase once it has a context, as the other activities' context
 * listeners do. Kind 1, the one its caller passes, expects NominateChangePasswordActivity; another activity
 * type fails the cast.
 */
public final class ComponentContextListenerOne implements OnContextAvailableListener {
    public final NominateChangePasswordInjectionBase activity;
    public final int kind;

    public ComponentContextListenerOne(NominateChangePasswordInjectionBase activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes repeat context callbacks do nothing.
        if (!activity.injected) {
            activity.injected = true;
            Object component = activity.generatedComponent();
            NominateChangePasswordActivity screen = (NominateChangePasswordActivity) activity;
            component.getClass();
        }
    }
}
