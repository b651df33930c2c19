/*
 * Base activity that builds one component manager per instance on first use and exposes its
 * generated component. The constructor registers a listener for the one-time lookup. onCreate
 * fills the manager's extras holder with the default view-model creation extras when the holder is
 * empty, and onDestroy clears them again. The default view-model factory is wrapped with this
 * activity.
 */
package app.ui.enrollment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

/**
 * Activity base that creates its component lazily and keeps view-model creation extras while alive.
 */
public abstract class InjectableBaseActivity extends BaseActivity implements app.components.GeneratedComponentOwner {
    public volatile app.di3.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableBaseActivity() {
        // The listener is added before any context exists, so it runs when the activity first gets
        // one.
        addOnContextAvailableListener(new app.ui.enrollment.ContextAvailableListener(this));
    }

    public final app.di3.ActivityComponentManager componentHolder() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once
        // set, and the second check under componentLock keeps two threads from each creating a
        // manager.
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
        return componentHolder().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.di2.ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    public app.di3.CreationExtrasHolder componentContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is skipped when the application does not implement app.components.GeneratedComponentOwner, which leaves
        // componentContext null; onDestroy allows for that.
        if (getApplication() instanceof app.components.GeneratedComponentOwner) {
            componentContext = componentHolder().getExtrasHolder();
            // Extras already in the holder are kept; only an empty holder receives this activity's
            // defaults.
            if (componentContext.isExtrasEmpty()) {
                componentContext.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the extras on destroy stops the holder from keeping them after the activity is
        // gone.
        if (componentContext != null) {
            componentContext.extras = null;
        }
    }
}
