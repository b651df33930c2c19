/*
 * Base activity that builds an ActivityComponentManager on first use and ties it to the activity
 * lifecycle. The constructor registers an ActivityContextListener, which performs the one-time
 * injection when the context becomes available. If the application is a GeneratedComponentOwner,
 * onCreate takes the manager's CreationExtrasHolder and seeds it with the default view-model
 * creation extras, and onDestroy clears them. View-model factories go through ViewModelFactories,
 * which wraps the superclass factory.
 */
package app.listeners3;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import account.onboarding.InactivityActivity;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

public abstract class InjectableActivity extends InactivityActivity implements GeneratedComponentOwner {
    /**
     * Volatile so the double-checked read in getComponentManager sees a fully built manager
     * without taking the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set to true by ActivityContextListener on its first callback, so only that first callback
     * fetches the component.
     */
    public boolean injected;
    public CreationExtrasHolder viewModelComponent;

    public InjectableActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor, before onCreate, so the listener is already in place when
        // the activity's context becomes available.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentOwner) {
            CreationExtrasHolder c = getComponentManager().getExtrasHolder();
            this.viewModelComponent = c;
            // Extras that are already present are kept, and the defaults are filled in only when
            // the holder has none.
            if (c.isExtrasEmpty()) {
                this.viewModelComponent.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder extrasHolder = this.viewModelComponent;
        if (extrasHolder != null) {
            // viewModelComponent is still null if onCreate skipped the setup because the
            // application was not a GeneratedComponentOwner, so it has to be checked before the
            // extras are cleared.
            extrasHolder.extras = null;
        }
    }

    // Double-checked lazy creation of the component manager.
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
            return this.componentManager;
        }
        return this.componentManager;
    }
}
