/*
 * Base activity that lazily builds one ActivityComponentManager, serves the generated component
 * and view model factory through it, and keeps creation extras in a CreationExtrasHolder for the
 * activity's lifetime. onCreate fills the holder only when the application is a
 * GeneratedComponentOwner, and onDestroy clears it.
 */
package app.share.base;

import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;
import app.ui.callbacks2.ContextAvailableListener;
import account.onboarding.InactivityActivity;
import app.components.GeneratedComponentOwner;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseComponentActivity extends InactivityActivity implements GeneratedComponentOwner {
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;
    public CreationExtrasHolder viewModelBridge;

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application application = getApplication();
        if (application instanceof GeneratedComponentOwner) {
            ActivityComponentManager componentManager = activityComponentManager();
            this.viewModelBridge = componentManager.creationExtrasHolder();
            // The default creation extras are stored only when the holder is empty, so extras
            // already in it are kept.
            if (this.viewModelBridge.isExtrasEmpty()) {
                this.viewModelBridge.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = this.viewModelBridge;
        // A null holder means onCreate skipped setup because the application was not a
        // GeneratedComponentOwner.
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }

    public final ActivityComponentManager activityComponentManager() {
        // Double-checked locking on the volatile field keeps the manager unique even if the first
        // calls come from several threads.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    public HiltBaseComponentActivity() {
        // Registering in the constructor places the listener before the activity is created.
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
    }
}
