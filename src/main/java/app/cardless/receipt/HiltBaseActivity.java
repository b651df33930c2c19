/*
 * Base activity that owns a lazily built ActivityComponentManager and hands out its generated
 * component. Construction registers a ContextInjectionListener, which runs the one-time injection
 * step when the context becomes available and sets the injected flag. onCreate then fills the
 * manager's extras holder with the default view-model creation extras, onDestroy clears them, and
 * view-model factories go through ViewModelFactories.
 */
package app.cardless.receipt;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

public abstract class HiltBaseActivity extends BaseActivity implements app.components.GeneratedComponentOwner
{
    public volatile app.di3.ActivityComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public app.di3.CreationExtrasHolder componentContext;
    /**
     * Read and set by ContextInjectionListener, so the injection step runs at most once per
     * activity instance.
     */
    public boolean injected = false;

    public HiltBaseActivity()
    {
        addOnContextAvailableListener(new ContextInjectionListener(this));
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // componentContext stays null when the application does not implement app.components.GeneratedComponentOwner; onDestroy
        // checks for that.
        if (getApplication() instanceof app.components.GeneratedComponentOwner)
        {
            componentContext = getComponentManager().getExtrasHolder();
            // Extras already in the holder are kept; the defaults are stored only when it is
            // empty.
            if (componentContext.isExtrasEmpty()) {
                componentContext.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if (componentContext != null) {
            // Clearing the extras on destroy stops the holder from keeping this activity's
            // creation extras.
            componentContext.extras = null;
        }
    }

    @Override
    public final Object generatedComponent()
    {
        return getComponentManager().generatedComponent();
    }

    public final app.di3.ActivityComponentManager getComponentManager()
    {
        // Double-checked locking on the volatile field; at most one app.di3.ActivityComponentManager is ever created.
        if (generatedComponent == null)
        {
            synchronized (componentLock)
            {
                if (generatedComponent == null)
                {
                    generatedComponent = new app.di3.ActivityComponentManager(this);
                }
            }
        }
        return generatedComponent;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return app.di2.ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
