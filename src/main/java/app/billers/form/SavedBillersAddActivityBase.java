package app.billers.form;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;
import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;
import app.inject.activity.ActivityContextListener;

/**
 * Base of the add-saved-biller screen: owns a lazily built component manager and injects once,
 * through ActivityContextListener, when the activity first has a context.
 */
public abstract class SavedBillersAddActivityBase extends BaseActivity implements GeneratedComponentOwner {

    public boolean injected = false;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public CreationExtrasHolder savedStateHolder;

    public SavedBillersAddActivityBase() {
        super();
        // Added in the constructor so injection happens before onCreate.
        addOnContextAvailableListener(new ActivityContextListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are set up only when the application owns a generated component too.
        if (getApplication() instanceof GeneratedComponentOwner) {
            savedStateHolder = getComponentManager().getExtrasHolder();
            if (savedStateHolder.isExtrasEmpty()) {
                savedStateHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            // Drops the extras so the holder does not keep them past this activity's lifetime.
            savedStateHolder.extras = null;
        }
    }

    public final ActivityComponentManager getComponentManager() {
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
