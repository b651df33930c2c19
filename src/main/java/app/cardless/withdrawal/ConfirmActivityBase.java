/*
 * Base for CardlessWithdrawalConfirmActivity. It registers a kind-0 ContextAvailableListener that
 * fetches the component once, and it lazily builds a single ActivityComponentManager. In onCreate
 * it seeds the manager's CreationExtrasHolder with default view-model creation extras, and
 * onDestroy clears them again.
 */
package app.cardless.withdrawal;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

import com.garvanix.android.common.base.BaseActivity;

public abstract class ConfirmActivityBase extends BaseActivity implements GeneratedComponentOwner {
    public CreationExtrasHolder stateHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ConfirmActivityBase() {
        // Registered in the constructor so the listener is in place before any context becomes
        // available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 0));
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
        // stateHolder is assigned only when the application is a GeneratedComponentOwner;
        // otherwise it stays null. Extras are written only if the holder reports none, so extras
        // already present are kept.
        if (getApplication() instanceof GeneratedComponentOwner && (stateHolder = getComponentManager().getExtrasHolder()).isExtrasEmpty()) {
            stateHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = stateHolder;
        if (holder != null) {
            // Drops the extras so the holder no longer carries this activity's creation extras.
            // This is skipped when stateHolder was never set.
            holder.extras = null;
        }
    }

    // Lazily creates the component manager using double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                // Checked again under the lock so concurrent callers share one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
