/*
 * Base activity that lazily builds a per-activity component manager, hooks a one-time injection
 * step to context availability, and routes ViewModel creation through an activity-aware factory.
 * onCreate stores the manager's creation-extras holder and fills it with the default extras when
 * empty, and onDestroy clears those extras again.
 */
package app.ui2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

import app.components.GeneratedComponentOwner;

public abstract class InjectedActivity extends BaseActivity implements GeneratedComponentOwner
{

    public volatile ActivityComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public CreationExtrasHolder componentManager;

    @Override
    public final Object generatedComponent() {
        return this.getActivityComponent().generatedComponent();
    }

    /**
     * Uses double-checked locking: the volatile field lets the unlocked read see a fully built
     * manager, and the second null check under the lock stops two threads from each creating one.
     */
    public final ActivityComponentManager getActivityComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new ActivityComponentManager(this);
                }
            }
        }
        return this.generatedComponent;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The extras holder is set up only when the application owns a generated component;
        // otherwise componentManager stays null, which onDestroy allows for.
        if (super.getApplication() instanceof GeneratedComponentOwner) {
            this.componentManager = this.getActivityComponent().extrasHolder();
            if (this.componentManager.isExtrasEmpty()) {
                this.componentManager.extras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = this.componentManager;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }

    public InjectedActivity() {
        // Registered in the constructor so that the listener is in place before the context
        // arrives.
        this.addOnContextAvailableListener(new ContextListener(this));
    }
}
