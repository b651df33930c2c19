/*
 * Base activity that lazily builds one ActivityComponentManager and ties it to the lifecycle. The
 * constructor registers OtpActivityInjector, which requests the generated component once a context
 * exists. onCreate fills the manager's extras holder with the default view-model creation extras
 * when that holder is empty, and onDestroy clears them again.
 */
package app.billers.dialogs;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.CreationExtrasHolder;

import com.garvanix.android.common.base.BaseActivity;

public abstract class OtpBaseActivity extends BaseActivity implements GeneratedComponentOwner {

    /**
     * Volatile so the double-checked creation in getActivityComponentManager() publishes a fully
     * built manager to other threads.
     */
    public volatile app.di3.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public CreationExtrasHolder contextWrapper;

    public OtpBaseActivity() {
        addOnContextAvailableListener(new OtpActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application that owns a generated component gets the extras holder; otherwise
        // contextWrapper stays null and onDestroy skips the reset.
        if (getApplication() instanceof GeneratedComponentOwner) {
            CreationExtrasHolder holder =
                    getActivityComponentManager().getExtrasHolder();
            this.contextWrapper = holder;
            if (holder.isExtrasEmpty()) {
                this.contextWrapper.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (contextWrapper != null) {
            this.contextWrapper.extras = null;
        }
    }

    /**
     * Returns the lazily created component manager.
     */
    public final app.di3.ActivityComponentManager getActivityComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new app.di3.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
