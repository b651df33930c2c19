/*
 * Gives an activity a component through an ActivityComponentManager that is created once under
 * componentLock. The same manager supplies the ViewModel factory and the shared creation extras.
 * The constructor registers a ComponentContextListener. onCreate takes the manager's
 * CreationExtrasHolder when the application is a GeneratedComponentOwner and fills empty extras
 * with the activity's default ViewModel creation extras. onDestroy clears those extras again.
 */
package app.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;
import app.ui.callbacks.ComponentContextListener;

import com.garvanix.android.common.base.BaseActivity;

public abstract class LoginBaseActivity extends BaseActivity implements GeneratedComponentOwner {

    public CreationExtrasHolder extrasHolder;

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public LoginBaseActivity() {
        addOnContextAvailableListener(new ComponentContextListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an application that owns no component, nothing is read: extrasHolder stays null and
        // onDestroy skips clearing.
        if (!(getApplication() instanceof GeneratedComponentOwner)) {
            return;
        }
        extrasHolder = getComponentManager().getExtrasHolder();
        // Extras already present in the holder are kept, not overwritten.
        if (extrasHolder.isExtrasEmpty()) {
            extrasHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}
