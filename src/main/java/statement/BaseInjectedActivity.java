/*
 * Base activity that owns a lazily built component manager and registers an ActivityInjector with
 * kind 0 in its constructor, so injection runs when the context becomes available. In onCreate,
 * only when the application is itself a component owner, it takes the manager's creation-extras
 * holder. It fills that holder with the default view-model creation extras if it is empty, and
 * onDestroy clears those extras again.
 */
package statement;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

public abstract class BaseInjectedActivity extends BaseActivity implements GeneratedComponentOwner {
    public final Object componentLock;
    public boolean injected;
    public volatile ActivityComponentManager componentManager;
    public CreationExtrasHolder extrasHolder;

    public BaseInjectedActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ActivityInjector(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a component owner this is skipped and extrasHolder stays
        // null, which is why onDestroy checks for null.
        if (this.getApplication() instanceof GeneratedComponentOwner) {
            this.extrasHolder = this.getComponentManager().getExtrasHolder();
            if (this.extrasHolder.isExtrasEmpty()) {
                this.extrasHolder.extras = this.getDefaultViewModelCreationExtras();
            }

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = this.extrasHolder;
        if (holder != null) {
            holder.extras = null;
        }

    }

    /**
     * Double-checked locking: the volatile field and the second check inside the lock ensure a
     * single manager per activity.
     */
    public final ActivityComponentManager getComponentManager() {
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
