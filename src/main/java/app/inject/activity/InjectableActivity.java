/*
 * Base activity that builds its dependency component lazily and injects itself once. The
 * constructor registers an ActivityContextListener with index 0. When the context becomes
 * available, that listener sets injected and fetches generatedComponent(), which goes through
 * componentManager(). componentManager() creates the ActivityComponentManager on first use.
 * onCreate hands the default view-model creation extras to the manager's holder, and onDestroy
 * clears them.
 */
package app.inject.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import account.onboarding.InactivityActivity;

public abstract class InjectableActivity extends InactivityActivity implements app.components.GeneratedComponentOwner {
    /**
     * volatile so that the unlocked null check in componentManager() sees a manager published by
     * another thread.
     */
    public volatile app.di3.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by ActivityContextListener before it fetches the component, so a second context callback
     * skips injection.
     */
    public boolean injected = false;
    public app.di3.CreationExtrasHolder savedStateHandleHolder;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this, 0));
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
            // Creation extras are stored only when holder.isExtrasEmpty() returns true.
            if (holder.isExtrasEmpty()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder stays null if onCreate skipped it because the application is not a
        // GeneratedComponentOwner; the check below covers that case.
        app.di3.CreationExtrasHolder creationExtrasHolder = this.savedStateHandleHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }

    public final app.di3.ActivityComponentManager componentManager() {
        // The second test, made inside the lock, keeps two concurrent first callers from each
        // creating a manager.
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
