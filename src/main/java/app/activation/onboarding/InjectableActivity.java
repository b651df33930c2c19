/*
 * Base activity that lazily creates one component manager per instance and routes view model
 * creation through the app's activity factory. The constructor registers a listener for when a
 * context becomes available. onCreate then binds the manager's creation-extras holder and fills it
 * with the default extras when it is empty, and onDestroy nulls those extras again.
 */
package app.activation.onboarding;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.cardless.withdrawal.ContextAvailableListener;
import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

import com.garvanix.android.common.base.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentOwner {
    public CreationExtrasHolder extrasHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is read only when the application owns a generated component; otherwise
        // extrasHolder stays null and onDestroy skips the clear.
        if ((getApplication() instanceof GeneratedComponentOwner) && (this.extrasHolder = getComponentManager().extrasHolder()).isExtrasEmpty()) {
            this.extrasHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = this.extrasHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    /**
     * Double-checked locking: the volatile read lets later calls skip the lock, and the second
     * check inside it keeps two racing first calls from building two managers.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
