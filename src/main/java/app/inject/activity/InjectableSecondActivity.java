package app.inject.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import account.onboarding.InactivityActivity;
import app.ui.callbacks2.FragmentOnContextDispatcher;

/**
 * Second activity base. It shares the lazy manager and single-injection pattern, and its onDestroy
 * is final.
 */
public abstract class InjectableSecondActivity extends InactivityActivity implements Tf.b_2 {
    public volatile Rf.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public Rf.f_2 savedStateHandleHolder;

    public InjectableSecondActivity() {
        // The context listener gets this activity with index 1. It runs during super.onCreate.
        addOnContextAvailableListener(new FragmentOnContextDispatcher(this, 1));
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
        // Holder setup happens only for an application implementing the same interface. Otherwise
        // the field stays null.
        if (getApplication() instanceof Tf.b_2) {
            Rf.f_2 holder = componentManager().c();
            this.savedStateHandleHolder = holder;
            // Extras are attached only when holder.a() returns true.
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the extras on destroy. A null check covers activities whose onCreate skipped
        // holder setup.
        Rf.f_2 creationExtrasHolder = this.savedStateHandleHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.a = null;
        }
    }

    /**
     * Double-checked locking. The field must stay volatile so the first, unlocked read sees a
     * fully constructed manager.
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
