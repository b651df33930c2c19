/*
 * Serves as the base for the sign-up activity and ties a lazily built component manager to the
 * activity lifecycle. The constructor registers a ContextAvailableInjector, which asks
 * generatedComponent for the component once a context exists; that call creates the manager
 * through getComponentManager. onCreate takes the manager's creation-extras holder and fills it
 * with the default view-model creation extras when it is empty. onDestroy clears those extras.
 * View models come from a factory that wraps the platform default.
 */
package app.callbacks3;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

public abstract class SignUpBaseActivity extends BaseActivity implements app.components.GeneratedComponentOwner {
    /**
     * Volatile, so the unsynchronized first check in getComponentManager only ever sees a fully
     * built manager.
     */
    public volatile app.di3.ActivityComponentManager componentManager;
    public final Object lock;
    /**
     * Set to true by ContextAvailableInjector, so component injection runs once per instance.
     */
    public boolean injected;

    public app.di3.CreationExtrasHolder creationExtrasHolder;

    public SignUpBaseActivity() {
        this.lock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    public final app.di3.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is set up only when the application implements app.components.GeneratedComponentOwner.
        if (getApplication() instanceof app.components.GeneratedComponentOwner) {
            app.di3.ActivityComponentManager manager = getComponentManager();
            this.creationExtrasHolder = manager.getExtrasHolder();
            if (creationExtrasHolder.isExtrasEmpty()) {
                // Only an empty holder is filled, so extras already present are left as they are.
                creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder stays null when the application is not a component owner, so onDestroy has to
        // check for null.
        app.di3.CreationExtrasHolder holder = creationExtrasHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }
}
