/*
 * Base for the product-details activity that lazily creates one ActivityComponentManager, exposes
 * its component, and wraps the default view-model factory with ViewModelFactories.forActivity. The
 * constructor registers a ProductDetailsInjector, which fetches the component once a context is
 * available and sets the injected flag so that step runs only once. onCreate links this activity's
 * default creation extras into the manager's holder when the application owns a generated
 * component, and onDestroy clears those extras again. componentManager() is the only place the
 * manager is built, so every path shares the same instance.
 */
package app.callbacks4;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import account.onboarding.InactivityActivity;

import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;
import app.components.GeneratedComponentOwner;

public abstract class InjectedProductDetailsActivity extends InactivityActivity implements GeneratedComponentOwner {
    /**
     * Volatile so the double-checked read in componentManager() sees a fully built manager from
     * any thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectedProductDetailsActivity () {
        addOnContextAvailableListener(new ProductDetailsInjector (this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        //noinspection deprecation
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    public CreationExtrasHolder savedStateHandleHolder;

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentOwner) {
            savedStateHandleHolder = componentManager().getCreationExtrasHolder();
            // Hand this activity's creation extras to the holder if it has none yet
            if (savedStateHandleHolder.isExtrasEmpty()) {
                savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @CallSuper
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.extras = null;
        }
    }


    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
