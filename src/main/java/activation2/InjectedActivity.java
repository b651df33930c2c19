/*
 * Base activity that lazily creates one ActivityComponentManager per instance and exposes its
 * generated component to view-model factories and injection. The constructor registers a context
 * listener so injection runs once. onCreate stores default view-model creation extras in the
 * manager's holder when the application is a component owner and the holder is empty, and
 * onDestroy clears those extras again.
 */
package activation2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import account.onboarding.InactivityActivity;

public abstract class InjectedActivity extends InactivityActivity implements app.components.GeneratedComponentOwner {

    public volatile app.di3.ActivityComponentManager componentHolder;

    public final Object componentLock = new Object();

    public app.di3.CreationExtrasHolder extrasHolder;

    public boolean injected = false;

    public InjectedActivity() {
        super();
        // Registered in the constructor so the listener is in place before the context first
        // becomes available.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    public final app.di3.ActivityComponentManager getComponentHolder() {
        // Double-checked locking. The volatile field lets the unlocked check skip the lock once
        // the manager is set, and the second check inside componentLock stops two threads from
        // each creating a manager.
        if (this.componentHolder == null) {
            synchronized (componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new app.di3.ActivityComponentManager(this);
                }
            }
        }
        return this.componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentHolder().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.di2.ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application implementing app.components.GeneratedComponentOwner gets extras stored. Otherwise extrasHolder stays
        // null, which onDestroy allows for.
        if (getApplication() instanceof app.components.GeneratedComponentOwner) {
            extrasHolder = getComponentHolder().getExtrasHolder();
            if (extrasHolder.isExtrasEmpty()) {
                // Default creation extras are stored only when extrasHolder.isExtrasEmpty() returns true.
                extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        app.di3.CreationExtrasHolder holder = extrasHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

}
