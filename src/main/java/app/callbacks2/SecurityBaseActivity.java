/*
 * Base activity that injects itself through a ContextAvailableInjector registered in its
 * constructor. It keeps one lazily created ActivityComponentManager behind double-checked locking.
 * It also ties the manager's creation-extras holder to the activity lifecycle: onCreate supplies
 * default view model creation extras, and onDestroy drops them.
 */
package app.callbacks2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

public abstract class SecurityBaseActivity extends BaseActivity implements GeneratedComponentOwner {
    public CreationExtrasHolder activityComponentHelper;
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SecurityBaseActivity() {
        // Registered in the constructor so the listener is in place before the context-available
        // callbacks run during creation.
        addOnContextAvailableListener(new ContextAvailableInjector(this));
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().component();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application is not a GeneratedComponentOwner, the holder stays null, and
        // onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentOwner) {
            this.activityComponentHelper = componentManager().extrasHolder();
            // Extras already in the holder are kept; only an empty holder receives this activity's
            // defaults.
            if (this.activityComponentHelper.isExtrasEmpty()) {
                this.activityComponentHelper.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.activityComponentHelper != null) {
            this.activityComponentHelper.extras = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
