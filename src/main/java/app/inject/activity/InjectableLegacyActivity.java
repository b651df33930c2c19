package app.inject.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import account.onboarding.InactivityActivity;
import app.ui.callbacks2.ActivityOnContextDispatcher;

/**
 * Legacy activity base. It has a lazily built component manager and one-time injection driven by a
 * context listener.
 */
public abstract class InjectableLegacyActivity extends InactivityActivity implements Tf.b_2 {
    public volatile Rf.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public Rf.f_2 savedStateHandleHolder;

    public InjectableLegacyActivity() {
        // The listener receives this activity and index 1. Registering it here lets it fire during
        // super.onCreate.
        addOnContextAvailableListener(new ActivityOnContextDispatcher(this, 1));
    }

    @Override
    public final Object b() {
        return componentManager().b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Qf.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is obtained only when the application implements the same interface. If not,
        // savedStateHandleHolder stays null and onDestroy skips clearing.
        if (getApplication() instanceof Tf.b_2) {
            Rf.f_2 holder = componentManager().c();
            this.savedStateHandleHolder = holder;
            // Default creation extras are kept only when holder.a() reports true.
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Rf.f_2 creationExtrasHolder = this.savedStateHandleHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.a = null;
        }
    }

    /**
     * Lazy, thread-safe creation. Volatile publication plus a recheck under the lock prevents
     * building two managers.
     */
    public final Rf.a_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new Rf.a_2(this);
                }
            }
        }
        return this.componentManager;
    }
}
