/*
 * Base activity that owns one lazily created ActivityComponentManager, runs one-time injection
 * through ActivityContextListener, and routes default ViewModel factories through
 * ViewModelFactories. When the application is a GeneratedComponentOwner, onCreate fetches the
 * manager's CreationExtrasHolder and seeds its extras, and onDestroy nulls them again.
 */
package app.activation2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

import com.garvanix.android.common.base.BaseActivity;

public abstract class ComponentBaseActivity extends BaseActivity implements GeneratedComponentOwner {

    /**
     * Volatile so the double-checked locking in retainComponentManager publishes a fully
     * constructed manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public CreationExtrasHolder retainedLifecycle;
    /**
     * Read and set by ActivityContextListener so injection runs once per instance.
     */
    public boolean injected = false;

    public ComponentBaseActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return retainComponentManager().generatedComponent();
    }

    public final ActivityComponentManager retainComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentOwner) {
            ActivityComponentManager mgr = retainComponentManager();
            retainedLifecycle = mgr.getCreationExtrasHolder();
            // Extras already present are kept; only an empty holder gets this activity's defaults.
            if (retainedLifecycle.isExtrasEmpty()) {
                retainedLifecycle.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the setup because the application is not a
        // GeneratedComponentOwner.
        if (retainedLifecycle != null) {
            retainedLifecycle.extras = null;
        }
    }
}
