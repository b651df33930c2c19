package app.activation.handlers;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import account.onboarding.InactivityActivity;
import app.injection.activity2.ActivityInjectListener;

/**
 * Activity base that creates its component lazily and keeps view-model creation extras while alive.
 */
public abstract class InjectableActivity extends InactivityActivity implements Tf.b_2 {
    public volatile Rf.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // This is registered in the constructor, so it is in place before the framework first
        // makes a context available.
        addOnContextAvailableListener(new ActivityInjectListener(this, 1));
    }

    public final Rf.a_2 componentHolder() {
        // The field is volatile and rechecked under the lock, so each activity gets exactly one
        // holder.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new Rf.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object b() {
        return componentHolder().b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Qf.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public Rf.f_2 componentContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is skipped when the application does not implement Tf.b_2, which leaves
        // componentContext null; onDestroy allows for that.
        if (getApplication() instanceof Tf.b_2) {
            componentContext = componentHolder().c();
            if (componentContext.a()) {
                componentContext.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (componentContext != null) {
            // Drops the saved creation extras so they are not held after the activity is
            // destroyed.
            componentContext.a = null;
        }
    }
}
