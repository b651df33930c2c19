package activity2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import account.onboarding.InactivityActivity;
import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

/**
 * Base for MAACaptureBackIDActivity, as CaptureIDBaseActivity is for CaptureIDActivity: it owns the
 * activity's component and hands its view models to the graph's factory.
 */
public abstract class MAACaptureBackIDBaseActivity extends InactivityActivity implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    public CreationExtrasHolder componentState;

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
        return componentManager().activityComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentOwner) {
            CreationExtrasHolder holder = componentManager().creationExtrasHolder();
            this.componentState = holder;
            if (holder.isExtrasEmpty()) {
                this.componentState.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.componentState != null) {
            this.componentState.extras = null;
        }
    }
}
