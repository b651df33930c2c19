package app.injection.pin;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

/**
 * Base for PINActivity: owns the lazily created component manager and hooks injection into the
 * context-available callback.
 */
public abstract class PINActivityBase extends BaseActivity implements Tf.b_2 {
    public final Object componentLock = new Object();

    public volatile Rf.a_2 componentManager;

    public boolean injected = false;

    public Rf.f_2 viewModelOwnerData;

    /**
     * Constructor for subclasses to call.
     */
    public PINActivityBase() {
        super();
        // Added in the constructor so the listener is registered before any context callback can
        // fire.
        addOnContextAvailableListener(new PINActivityInjector(this));
    }

    public final Rf.a_2 getComponentManager() {
        // Double-checked locking: volatile field plus componentLock yields exactly one manager
        // under concurrent first calls.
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
        return getComponentManager().b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Qf.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application does not implement Tf.b_2, viewModelOwnerData stays null; onDestroy
        // checks for that.
        if (getApplication() instanceof Tf.b_2) {
            viewModelOwnerData = getComponentManager().c();
            if (viewModelOwnerData.a()) {
                viewModelOwnerData.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (viewModelOwnerData != null) {
            // Drops the creation extras stored in onCreate so they outlive nothing.
            viewModelOwnerData.a = null;
        }
    }
}
