/*
 * Base activity that lazily creates an ActivityComponentManager and runs a one-time injection step
 * through a listener registered in the constructor. Between onCreate and onDestroy it keeps a
 * CreationExtrasHolder filled with this activity's default ViewModel creation extras. ViewModel
 * factories are wrapped by ViewModelFactories.forActivity.
 */
package app.share.account;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;
import com.garvanix.android.common.base.BaseActivity;

public abstract class GeneratedQRActivity extends BaseActivity implements GeneratedComponentOwner {
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManagerHolder;
    public final Object componentLock = new Object();
    /**
     * Set by ShareAccountQRContextListener on the first context callback, so injection runs at
     * most once per instance.
     */
    public boolean injected = false;
    public CreationExtrasHolder savedComponentHolder;

    public GeneratedQRActivity() {
        // Registered in the constructor, so the listener is in place before the context becomes
        // available, which happens ahead of onCreate.
        addOnContextAvailableListener(new ShareAccountQRContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManagerHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is used only when the application itself owns a generated component.
        // Otherwise savedComponentHolder stays null and onDestroy has nothing to clear.
        if (getApplication() instanceof GeneratedComponentOwner) {
            this.savedComponentHolder = componentManager().getCreationExtrasHolder();
            // Default extras are stored only when the holder is empty, so extras already present
            // are kept.
            if (this.savedComponentHolder.isExtrasEmpty()) {
                this.savedComponentHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = this.savedComponentHolder;
        if (creationExtrasHolder != null) {
            // Drops the extras reference once the activity is destroyed; the holder itself stays
            // in the field.
            creationExtrasHolder.extras = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
