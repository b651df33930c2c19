/*
 * Base activity that lazily creates an ActivityComponentManager and serves its component through
 * generatedComponent(). The constructor registers a FragmentOnContextDispatcher with index 1 to
 * run when the context is available. If the application is a GeneratedComponentOwner, onCreate
 * stores the manager's extras holder and gives it the default creation extras when it holds none.
 * onDestroy clears those extras.
 */
package app.inject.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import account.onboarding.InactivityActivity;
import app.ui.callbacks2.FragmentOnContextDispatcher;

public abstract class InjectableSecondActivity extends InactivityActivity implements app.components.GeneratedComponentOwner {
    /**
     * volatile so that the unlocked read in componentManager() never misses a manager assigned by
     * another thread.
     */
    public volatile app.di3.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public app.di3.CreationExtrasHolder savedStateHandleHolder;

    public InjectableSecondActivity() {
        addOnContextAvailableListener(new FragmentOnContextDispatcher(this, 1));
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
            // Extras are attached only when holder.isExtrasEmpty() returns true.
            if (holder.isExtrasEmpty()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Final here, so subclasses cannot override onDestroy and bypass the clearing of the extras.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Still null when onCreate skipped the holder because the application is not a
        // GeneratedComponentOwner.
        app.di3.CreationExtrasHolder creationExtrasHolder = this.savedStateHandleHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }

    public final app.di3.ActivityComponentManager componentManager() {
        // The re-check inside the synchronized block stops two threads from both creating a
        // manager on first use.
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
