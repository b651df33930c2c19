/*
 * Base activity that lazily builds an ActivityComponentManager, exposes its component and routes
 * default view model creation through ViewModelFactories. The constructor registers a
 * ContextListener, so injection runs once when a context is available. onCreate fills the
 * manager's extras holder with the default creation extras, and onDestroy clears those extras
 * again.
 */
package app.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

import app.components.GeneratedComponentOwner;

public abstract class InjectedActivity extends BaseActivity implements GeneratedComponentOwner {
    /**
     * Assigned in onCreate only when the application check passes. It stays null otherwise, and
     * onDestroy allows for that.
     */
    public CreationExtrasHolder contextWrapper;
    /**
     * volatile so that the double-checked creation in componentManager publishes a fully built
     * instance to other threads.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by ContextListener so that injection runs at most once per instance.
     */
    public boolean injected = false;

    public InjectedActivity() {
        addOnContextAvailableListener(new ContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory so view models for this activity are created through
        // ViewModelFactories.
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The assignment sits inside the condition, so contextWrapper is only set when the
        // application is a GeneratedComponentOwner. The extras are then copied in only if the
        // holder is still empty, which keeps any extras already stored.
        if (getApplication() instanceof GeneratedComponentOwner && (contextWrapper = componentManager().getExtrasHolder()).isExtrasEmpty()) {
            contextWrapper.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = contextWrapper;
        if (holder != null) {
            // Drops the extras so the manager's holder does not keep them after this activity is
            // destroyed.
            holder.extras = null;
        }
    }

    public final ActivityComponentManager componentManager() {
        // Lazily creates the component manager with double-checked locking.
        if (activityComponentManager == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager;
    }
}
