/*
 * Base activity for the selfie capture screen that owns one lazily built ActivityComponentManager
 * and ties that manager's creation-extras holder to the activity lifecycle. The constructor
 * registers a CaptureSelfieContextListener, so the component can be requested as soon as a context
 * exists, before onCreate. onCreate fills the holder's extras and onDestroy clears them.
 */
package activity2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import account.onboarding.InactivityActivity;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;
import app.components.GeneratedComponentOwner;

public abstract class CaptureSelfieBaseActivity extends InactivityActivity implements GeneratedComponentOwner {
    /**
     * Read without the lock in componentManager; volatile makes that unlocked read see a fully
     * built manager once another thread has assigned it.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Set by CaptureSelfieContextListener so its work runs only on the first context-available
     * callback.
     */
    public boolean injected = false;
    public CreationExtrasHolder componentState;

    public CaptureSelfieBaseActivity() {
        addOnContextAvailableListener(new CaptureSelfieContextListener(this));
    }

    /**
     * Double-checked locking: the outer null test skips the lock after creation, and the inner
     * test stops two threads from each building a manager.
     */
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

    @Override // app.component.GeneratedComponentOwner
    public final Object generatedComponent() {
        return componentManager().activityComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the application is not a GeneratedComponentOwner, componentState stays null and
        // onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentOwner) {
            CreationExtrasHolder holder = componentManager().creationExtrasHolder();
            this.componentState = holder;
            // Existing extras are kept, so only an empty holder gets this activity's default
            // view-model creation extras.
            if (holder.isExtrasEmpty()) {
                this.componentState.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = this.componentState;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }
}
