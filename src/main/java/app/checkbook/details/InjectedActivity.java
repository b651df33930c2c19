/*
 * Base activity that obtains its dependency component lazily and routes ViewModel creation through
 * it. The constructor registers ActivityInjectListener, which calls generatedComponent() once a
 * context exists. getComponentManager() builds the ActivityComponentManager at most once. onCreate
 * and onDestroy fill and clear the creation extras held by that manager.
 */
package app.checkbook.details;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

public abstract class InjectedActivity extends BaseActivity implements GeneratedComponentOwner {
    public CreationExtrasHolder viewModelHolder;
    /**
     * Kept volatile so that the unlocked null check in getComponentManager sees a fully built
     * manager from another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectedActivity() {
        // Registered in the constructor so that injection runs as soon as a context is available,
        // before subclasses use injected members.
        addOnContextAvailableListener(new ActivityInjectListener(this));
    }

    @Override // app.di1.GeneratedComponentOwner
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // com.garvanix.android.common.base.BaseActivity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is used only when the application itself owns a component. Otherwise
        // viewModelHolder stays null, and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentOwner) {
            this.viewModelHolder = getComponentManager().getViewModelHolder();
            // Extras are filled only when empty, so a holder that survives a configuration change
            // keeps the first extras it received.
            if (this.viewModelHolder.isExtrasEmpty()) {
                this.viewModelHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = this.viewModelHolder;
        if (creationExtrasHolder != null) {
            // Dropping the extras on destroy stops the holder, which can outlive this activity,
            // from keeping them reachable.
            creationExtrasHolder.extras = null;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. The outer check avoids the lock after the first call, and the
        // inner check stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
