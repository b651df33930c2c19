/*
 * Gives an activity a lazily built component manager and wires view-model creation extras into it:
 * onCreate hands the manager's extras holder the activity's default creation extras when empty,
 * and onDestroy clears them again. The generated component and the default view-model factory both
 * come from the same manager.
 */
package app.ui.account;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ContextReadyCallback;
import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

import com.garvanix.android.common.base.BaseActivity;

/**
 * Abstract base activity that lazily creates its component manager and exposes the generated component.
 */
public abstract class BaseInjectActivity extends BaseActivity implements GeneratedComponentOwner {
    /**
     * volatile so the double-checked locking in getComponentManager hands other threads a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManagerHolder;

    public final Object lock = new Object();
    public boolean injected = false;
    public CreationExtrasHolder componentManager;

    public BaseInjectActivity() {
        // Registered up front so the callback runs once a context is available.
        this.addOnContextAvailableListener(new ContextReadyCallback(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().component();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only when the Application implements GeneratedComponentOwner
        if (!(this.getApplication() instanceof GeneratedComponentOwner)) {
            return;
        }

        CreationExtrasHolder componentManager = this.getComponentManager().extrasHolder();
        // Kept in a field so onDestroy can clear the extras of the same holder.
        this.componentManager = componentManager;

        // Prepare default extras for Jetpack ViewModelProvider
        if (componentManager.isExtrasEmpty()) {
            // Only filled when empty, so extras already held are not replaced.
            componentManager.extras = this.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate returned early because the application is not a
        // GeneratedComponentOwner.
        CreationExtrasHolder componentManager = this.componentManager;
        if (componentManager != null) {
            componentManager.extras = null;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // The second null check inside the lock stops two threads from both building a manager.
        if (this.componentManagerHolder == null) {
            synchronized (this.lock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder;
    }
}
