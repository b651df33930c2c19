package app.inject.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

/**
 * Base for the BSP onboarding activity. It has a lazily created component manager and a single
 * injection triggered by a context listener.
 */
public abstract class OnboardingBspActivityBase extends BaseActivity implements Tf.b_2 {
    public volatile Rf.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public Rf.f_2 savedStateHandleHolder;

    public OnboardingBspActivityBase() {
        // Registered at construction so injection fires during super.onCreate, before this
        // onCreate's own steps.
        addOnContextAvailableListener(new OnboardingBspContextListener(this));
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
        // The holder is fetched only when the application implements the same interface. Otherwise
        // it stays null.
        if (getApplication() instanceof Tf.b_2) {
            Rf.f_2 holder = componentManager().c();
            this.savedStateHandleHolder = holder;
            // Creation extras are stored only if holder.a() is true.
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Frees the stored extras on destroy. Null when onCreate skipped holder setup.
        Rf.f_2 creationExtrasHolder = this.savedStateHandleHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.a = null;
        }
    }

    /**
     * Volatile field plus a locked recheck: at most one manager is ever created.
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
