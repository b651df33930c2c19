/*
 * Abstract base for the pay-bills confirm activity that lazily creates one
 * ActivityComponentManager and exposes its component and a ViewModelFactories-built factory. The
 * constructor registers PayBillsConfirmInjectListener, which reads the component once when a
 * context first becomes available. onCreate then fetches the manager's extras holder and fills it
 * with the default view-model creation extras if it is empty, and onDestroy clears those extras
 * again.
 */
package app.billpay;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;
import app.di2.ViewModelFactories;
import com.garvanix.android.common.base.BaseActivity;

public abstract class PayBillsConfirmHiltActivity extends BaseActivity implements GeneratedComponentOwner {
    /**
     * Marked volatile so that the double-checked creation in getComponentManager publishes a fully
     * built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public CreationExtrasHolder savedStateHolder;

    public PayBillsConfirmHiltActivity() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new PayBillsConfirmInjectListener(this));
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof GeneratedComponentOwner) {
            this.savedStateHolder = this.getComponentManager().getExtrasHolder();
            // The holder is filled only when empty, so extras it already holds are not
            // overwritten.
            if (this.savedStateHolder.isExtrasEmpty()) {
                this.savedStateHolder.extras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // savedStateHolder stays null when the application is not a GeneratedComponentOwner, so
        // this check avoids a NullPointerException.
        if (this.savedStateHolder != null) {
            this.savedStateHolder.extras = null;
        }
    }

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
