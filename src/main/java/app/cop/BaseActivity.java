package app.cop;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import account.onboarding.InactivityActivity;
import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

/**
 * Base for RedemptionSuccessActivity and the other activities' injection bases that extend it: the
 * activity's component, made once, and the view-model factory that builds its view models from that component.
 */
public abstract class BaseActivity extends InactivityActivity implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public CreationExtrasHolder extrasHolder;

    public final ActivityComponentManager componentManager() {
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
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are kept only when the application owns the component they are made from.
        if (getApplication() instanceof GeneratedComponentOwner) {
            extrasHolder = componentManager().getExtrasHolder();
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
}
