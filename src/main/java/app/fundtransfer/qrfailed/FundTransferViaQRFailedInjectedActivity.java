/*
 * Base activity that owns an injected component. The component manager is built on first use
 * behind a lock, and a context listener registered at construction requests the component once.
 * onCreate hands the default view-model creation extras to the manager's holder, and onDestroy
 * clears them.
 */
package app.fundtransfer.qrfailed;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

public abstract class FundTransferViaQRFailedInjectedActivity extends BaseActivity implements app.components.GeneratedComponentOwner {
    /**
     * Volatile is what lets the unlocked first null check in getComponentManager see a completely
     * constructed manager.
     */
    public volatile app.di3.ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * Raised by FundTransferViaQRFailedContextListener so the component is requested only once.
     */
    public boolean injected;
    public app.di3.CreationExtrasHolder savedStateHolder;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public FundTransferViaQRFailedInjectedActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new FundTransferViaQRFailedContextListener(this));
    }

    // Creates the component manager once, under the lock.
    public final app.di3.ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.di3.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The application's type is checked before super.onCreate. If the application is not a
        // component owner, no holder is attached.
        boolean z = getApplication() instanceof app.components.GeneratedComponentOwner;
        super.onCreate(bundle);
        if (z) {
            // The holder is set only when the application implements app.components.GeneratedComponentOwner; otherwise it stays
            // null, which onDestroy tolerates.
            this.savedStateHolder = getComponentManager().getExtrasHolder();
            if (this.savedStateHolder.isExtrasEmpty()) {
                this.savedStateHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the factory that ViewModelFactories.forActivity builds from this activity and
        // the superclass default factory.
        return app.di2.ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        app.di3.CreationExtrasHolder creationExtrasHolder = this.savedStateHolder;
        if (creationExtrasHolder != null) {
            // Drops the extras so the holder no longer refers to them after destruction.
            creationExtrasHolder.extras = null;
        }
    }
}
