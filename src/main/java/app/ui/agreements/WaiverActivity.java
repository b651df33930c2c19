package app.ui.agreements;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

import com.garvanix.android.common.base.BaseActivity;

import statement.ActivityInjector;

/**
 * Base of the waiver result screen: builds its component manager lazily, injects once when the
 * context becomes available, and hands view models out through the component's factory.
 */
public abstract class WaiverActivity extends BaseActivity implements GeneratedComponentOwner {
    public final Object componentLock = new Object();
    public boolean injected = false;
    public volatile ActivityComponentManager componentManager;
    public CreationExtrasHolder extrasHolder;

    public WaiverActivity() {
        // Kind 1 of the injector is the waiver screen's injection.
        addOnContextAvailableListener(new ActivityInjector(this, 1));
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
        // Creation extras are kept only while the application owns a generated component.
        if (getApplication() instanceof GeneratedComponentOwner) {
            extrasHolder = getComponentManager().getExtrasHolder();
            if (extrasHolder.isExtrasEmpty()) {
                extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.extras = null;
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
