/*
 * Base activity that owns a lazily built ActivityComponentManager and exposes its component
 * through generatedComponent(). The constructor registers an ActivityOnContextDispatcher with
 * index 1 as its context-available listener. When the application is a GeneratedComponentOwner,
 * onCreate takes the manager's extras holder and fills it with the default view-model creation
 * extras if it is empty. onDestroy sets those extras back to null.
 */
package app.inject.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import account.onboarding.InactivityActivity;
import app.ui.callbacks2.ActivityOnContextDispatcher;

public abstract class InjectableLegacyActivity extends InactivityActivity implements app.components.GeneratedComponentOwner {
    /**
     * volatile so that a manager created under the lock by one thread is seen by another thread's
     * unlocked null check.
     */
    public volatile app.di3.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public app.di3.CreationExtrasHolder savedStateHandleHolder;

    public InjectableLegacyActivity() {
        addOnContextAvailableListener(new ActivityOnContextDispatcher(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The superclass factory is passed to ViewModelFactories.forActivity, and whatever that
     * returns becomes this activity's default factory.
     */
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
            // Default creation extras are kept only when holder.isExtrasEmpty() reports true.
            if (holder.isExtrasEmpty()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if onCreate never stored a holder, for example when the application is not a
        // GeneratedComponentOwner.
        app.di3.CreationExtrasHolder creationExtrasHolder = this.savedStateHandleHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }

    public final app.di3.ActivityComponentManager componentManager() {
        // Double-checked locking: the inner test under componentManagerLock lets only one thread
        // construct the manager.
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
