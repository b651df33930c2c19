/*
 * Base activity that lazily creates one ActivityComponentManager per instance and uses it for
 * injection, view-model factories and creation extras. The constructor registers an
 * ActivityInjector, so injection runs when the context becomes available; onCreate then keeps the
 * manager's extras holder, and onDestroy clears its extras.
 */
package elmevo;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

import com.garvanix.android.common.base.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public CreationExtrasHolder injectedExtras;
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityInjector(this));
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
        if (getApplication() instanceof GeneratedComponentOwner) {
            CreationExtrasHolder extrasHolder = getComponentManager().getExtrasHolder();
            this.injectedExtras = extrasHolder;
            // Only an empty holder is filled with the default creation extras, so extras already
            // present are not overwritten.
            if (extrasHolder.isExtrasEmpty()) {
                this.injectedExtras.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = this.injectedExtras;
        // The holder is null when the application is not a GeneratedComponentOwner, because
        // onCreate then never stores one.
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking on componentLock with a volatile field lets only one manager be
        // created, even when several threads call this at once.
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
