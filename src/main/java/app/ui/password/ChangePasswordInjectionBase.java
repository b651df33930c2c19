/*
 * Abstract activity base that lazily creates an ActivityComponentManager and serves its component
 * through GeneratedComponentOwner. The constructor registers a ComponentContextListener with the
 * argument 2 before any context is available. onCreate links the manager's CreationExtrasHolder to
 * this activity's default view-model creation extras, and onDestroy clears them. The injected flag
 * starts false, and nothing in this class sets it.
 */
package app.ui.password;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;
import app.ui.callbacks.ComponentContextListener;

import com.garvanix.android.common.base.BaseActivity;

import app.components.GeneratedComponentOwner;

public abstract class ChangePasswordInjectionBase extends BaseActivity implements GeneratedComponentOwner {
    public CreationExtrasHolder savedState;
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ChangePasswordInjectionBase() {
        addOnContextAvailableListener(new ComponentContextListener(this, 2));
    }

    @Override // GeneratedComponentOwner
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
        // The extras holder is set up only when the Application owns a generated component.
        // Otherwise savedState stays null, which is why onDestroy checks for null.
        if (getApplication() instanceof GeneratedComponentOwner) {
            CreationExtrasHolder extrasHolder = getComponentManager().getExtrasHolder();
            this.savedState = extrasHolder;
            if (extrasHolder.isExtrasEmpty()) {
                this.savedState.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // androidx.appcompat.app.AppCompatActivity, android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = this.savedState;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * second null check inside the lock keeps two racing threads from each building one.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                try {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.componentManager;
    }
}
