/*
 * Base activity, built on BaseActivity, that creates an ActivityComponentManager on first use and
 * injects itself once. The constructor registers an OnboardingBspContextListener, which sets
 * injected and fetches generatedComponent() when the context becomes available. When the
 * application is a GeneratedComponentOwner, onCreate gives the manager's holder the default
 * creation extras if it has none. onDestroy, which is final, clears them.
 */
package app.inject.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

public abstract class OnboardingBspActivityBase extends BaseActivity implements app.components.GeneratedComponentOwner {
    /**
     * volatile so that the unlocked null check in componentManager() sees a manager published by
     * another thread.
     */
    public volatile app.di3.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public app.di3.CreationExtrasHolder savedStateHandleHolder;

    public OnboardingBspActivityBase() {
        addOnContextAvailableListener(new OnboardingBspContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.di2.ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof app.components.GeneratedComponentOwner) {
            app.di3.CreationExtrasHolder holder = componentManager().getExtrasHolder();
            this.savedStateHandleHolder = holder;
            // Creation extras are stored only if holder.isExtrasEmpty() is true.
            if (holder.isExtrasEmpty()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder because the application is not a
        // GeneratedComponentOwner.
        app.di3.CreationExtrasHolder creationExtrasHolder = this.savedStateHandleHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }

    public final app.di3.ActivityComponentManager componentManager() {
        // The check repeated under componentManagerLock ensures only one manager is constructed on
        // concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.di3.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
