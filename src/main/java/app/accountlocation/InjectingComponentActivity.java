/*
 * Base activity that lazily creates one ActivityComponentManager and routes its component and view
 * model factory through it. Every path reaches the manager through getActivityComponentManager. In
 * onCreate, when the application also owns a generated component, a CreationExtrasHolder is
 * created, and it is filled with the default creation extras if it has none; onDestroy clears
 * those extras.
 */
package app.accountlocation;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import agreement.ContextAvailableListener;
import account.onboarding.InactivityActivity;
import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

public abstract class InjectingComponentActivity extends InactivityActivity implements GeneratedComponentOwner {
    /**
     * Guards creation of generatedComponentManager so that concurrent callers share a single
     * instance.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked read in getActivityComponentManager sees a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager generatedComponentManager;
    public boolean injected = false;
    public CreationExtrasHolder componentHolder;

    public InjectingComponentActivity() {
        // Registered in the constructor so the listener is in place before the activity receives
        // its context.
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application application = this.getApplication();
        if (application instanceof GeneratedComponentOwner) {
            // The holder exists only when the application implements GeneratedComponentOwner;
            // otherwise componentHolder stays null, which onDestroy checks.
            componentHolder = getActivityComponentManager().createExtrasHolder();
            // Extras already in the holder are kept; only an empty holder gets the activity's
            // default extras.
            if (componentHolder.isExtrasEmpty()) {
                componentHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = componentHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // The outer test skips the lock once the manager exists; the inner test stops two threads
        // that both saw null from each creating a manager.
        if (this.generatedComponentManager == null) {
            synchronized(this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.generatedComponentManager;
    }
}
