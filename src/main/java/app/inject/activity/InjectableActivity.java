package app.inject.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import account.onboarding.InactivityActivity;

/**
 * Activity base that creates its component manager lazily and injects once, through a
 * context-available listener.
 */
public abstract class InjectableActivity extends InactivityActivity implements Tf.b_2 {
    public volatile Rf.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public Rf.f_2 savedStateHandleHolder;

    public InjectableActivity() {
        // Registered in the constructor so the listener fires during super.onCreate, before the
        // rest of onCreate below.
        addOnContextAvailableListener(new ActivityContextListener(this, 0));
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
        // The holder is fetched only if the application implements the same interface. Otherwise
        // savedStateHandleHolder stays null.
        if (getApplication() instanceof Tf.b_2) {
            Rf.f_2 holder = componentManager().c();
            this.savedStateHandleHolder = holder;
            // Creation extras are stored only when holder.a() returns true.
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the stored extras so the holder does not keep them after this activity. A null
        // holder means onCreate skipped setup.
        Rf.f_2 creationExtrasHolder = this.savedStateHandleHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.a = null;
        }
    }

    /**
     * Double-checked locking. The volatile read skips the lock once a manager exists, and the lock
     * ensures only one is built.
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
