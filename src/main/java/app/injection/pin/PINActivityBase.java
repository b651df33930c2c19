/*
 * Base for the PIN activity that connects it to a generated dependency component. The constructor
 * registers an injector that runs once the activity has a context. That injector,
 * generatedComponent and onCreate all share one component manager, which is created on first use.
 * onCreate puts default view-model creation extras into the manager's extras holder, and onDestroy
 * clears them again.
 */
package app.injection.pin;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

public abstract class PINActivityBase extends BaseActivity implements app.components.GeneratedComponentOwner {
    public final Object componentLock = new Object();

    public volatile app.di3.ActivityComponentManager componentManager;

    public boolean injected = false;

    public app.di3.CreationExtrasHolder viewModelOwnerData;

    /**
     * Constructor for subclasses to call.
     */
    public PINActivityBase() {
        super();
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new PINActivityInjector(this));
    }

    public final app.di3.ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new app.di3.ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.di2.ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application does not implement app.components.GeneratedComponentOwner, viewModelOwnerData stays null; onDestroy
        // checks for that.
        if (getApplication() instanceof app.components.GeneratedComponentOwner) {
            viewModelOwnerData = getComponentManager().getExtrasHolder();
            // Only empty extras are replaced, so extras the holder already carries are kept.
            if (viewModelOwnerData.isExtrasEmpty()) {
                viewModelOwnerData.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (viewModelOwnerData != null) {
            viewModelOwnerData.extras = null;
        }
    }
}
