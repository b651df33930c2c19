/*
 * Base activity that lazily creates one ActivityComponentManager and exposes its generated
 * component. The constructor registers an ActivityContextListener, which uses the injected flag so
 * its step runs once. onCreate takes the manager's extras holder and fills it with the default
 * creation extras only when empty; onDestroy clears them.
 */
package app.drataro.handlers;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

import com.garvanix.android.common.base.BaseActivity;

/**
 * Base activity that sets up component injection and the ViewModel creation extras.
 */
public abstract class InjectingActivity extends BaseActivity implements GeneratedComponentOwner {

    public volatile ActivityComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    public CreationExtrasHolder extras;
    public boolean injected = false;

    public InjectingActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked: the volatile read skips the lock once the manager exists, and the second
        // check inside the lock stops two racing threads from each creating one.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On this early return extras stays null, which is why onDestroy checks for null.
        if (!(getApplication() instanceof GeneratedComponentOwner)) {
            return;
        }
        extras = componentManager().getExtrasHolder();
        // Extras already present in the holder are kept rather than overwritten.
        if (!extras.isExtrasEmpty()) {
            return;
        }
        extras.extras = getDefaultViewModelCreationExtras();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (extras != null) {
            extras.extras = null;
        }
    }
}
