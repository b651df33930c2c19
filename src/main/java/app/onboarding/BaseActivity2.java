package app.onboarding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

import app.base.LoadingDialogs;
import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

/**
 * Injecting base of the onboarding screens: builds the activity component once and lets the
 * injected view-model factory create their view models.
 */
public abstract class BaseActivity2 extends BaseActivity implements GeneratedComponentOwner<Object> {
    public CreationExtrasHolder extrasHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /** Cleared by disableActivityRecreate; true while the onboarding screens may be recreated. */
    public static boolean activityRecreateEnabled = true;

    /** Called when the user backs out of a capture step, so the onboarding screen is not recreated. */
    public static void disableActivityRecreate() {
        activityRecreateEnabled = false;
    }

    public BaseActivity2() {
        // Registered in the constructor so injection runs once the context is available.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                generatedComponent();
            }
        });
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Default creation extras are filled in only when the holder has none.
        if (getApplication() instanceof GeneratedComponentOwner && (extrasHolder = componentManager().getExtrasHolder()).isExtrasEmpty()) {
            extrasHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }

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

    /** Shows the loading dialog while loading is true and dismisses it once it is false. */
    public final void showLoading(boolean loading) {
        LoadingDialogs.showDialog(loading ? this : null);
    }
}
