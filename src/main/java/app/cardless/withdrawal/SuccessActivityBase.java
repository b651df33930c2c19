/*
 * Base for CardlessWithdrawalSuccessActivity. It registers a SuccessActivityListener that fetches
 * the component once, and it lazily creates a single ActivityComponentManager. In onCreate it
 * seeds the manager's CreationExtrasHolder with default view-model creation extras, and onDestroy
 * releases them.
 */
package app.cardless.withdrawal;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

import com.garvanix.android.common.base.BaseActivity;

public abstract class SuccessActivityBase extends BaseActivity implements GeneratedComponentOwner {
    public CreationExtrasHolder stateHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SuccessActivityBase() {
        // Added in the constructor so the listener exists before the activity's context becomes
        // available.
        addOnContextAvailableListener(new SuccessActivityListener(this));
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
        // stateHolder stays null unless the application is a GeneratedComponentOwner. Default
        // extras are stored only when the holder has none, so extras set earlier survive.
        if (getApplication() instanceof GeneratedComponentOwner && (stateHolder = getComponentManager().getExtrasHolder()).isExtrasEmpty()) {
            stateHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = stateHolder;
        if (holder != null) {
            // Clears the held extras when the activity is destroyed. This is skipped when
            // stateHolder was never assigned.
            holder.extras = null;
        }
    }

    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                // The second check under the lock keeps racing callers from building two managers.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
