package app.inject.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import account.onboarding.InactivityActivity;

/**
 * Capture-ID activity base. It builds its component manager lazily and injects once when the
 * context arrives.
 */
public abstract class InjectableCaptureIdActivity extends InactivityActivity implements Tf.b_2 {
    public volatile Rf.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public Rf.f_2 savedStateHandleHolder;

    public InjectableCaptureIdActivity() {
        // Added in the constructor so injection happens inside super.onCreate, before this class's
        // onCreate continues.
        addOnContextAvailableListener(new InjectableCaptureIdListener(this));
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
        // The holder is set up only for an application implementing the same interface. Otherwise
        // the field remains null.
        if (getApplication() instanceof Tf.b_2) {
            Rf.f_2 holder = componentManager().c();
            this.savedStateHandleHolder = holder;
            // Extras are assigned only if holder.a() is true.
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the extras when the activity ends. Skipped when onCreate never assigned a holder.
        Rf.f_2 creationExtrasHolder = this.savedStateHandleHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.a = null;
        }
    }

    /**
     * The volatile field plus a second check under the lock give exactly one manager, even with
     * concurrent first calls.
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
