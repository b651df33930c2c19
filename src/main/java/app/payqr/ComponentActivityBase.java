/*
 * Base activity that lazily builds an activity-level dependency component and injects it once,
 * when a context first becomes available. The constructor registers ActivityContextListener, which
 * triggers generatedComponent. In onCreate, the manager's CreationExtrasHolder is fetched and
 * filled with the default view-model creation extras if it is empty. onDestroy clears those extras
 * again.
 */
package app.payqr;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

import app.components.GeneratedComponentOwner;

import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

public abstract class ComponentActivityBase extends BaseActivity implements GeneratedComponentOwner {
    /**
     * Volatile so that the unlocked check in getActivityComponentManager sees a manager fully
     * built by another thread; the lock ensures only one is created.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Set by ActivityContextListener before it injects, so injection runs at most once per
     * instance.
     */
    public boolean injected = false;
    public CreationExtrasHolder lifecycleComponent;

    public ComponentActivityBase() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras holder is used only when the application itself owns a generated component;
        // otherwise lifecycleComponent stays null and onDestroy does nothing.
        if (getApplication() instanceof GeneratedComponentOwner) {
            CreationExtrasHolder helper = getActivityComponentManager().getExtrasHolder();
            this.lifecycleComponent = helper;
            if (helper.isExtrasEmpty()) {
                this.lifecycleComponent.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = this.lifecycleComponent;
        if (creationExtrasHolder != null) {
            // Drops the extras reference so the holder no longer points at this activity's
            // creation extras after destruction.
            creationExtrasHolder.extras = null;
        }
    }
}
