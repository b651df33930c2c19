/*
 * Base activity that lazily builds one ActivityComponentManager per instance, exposes that
 * manager's generated component, and links a CreationExtrasHolder to the activity's lifecycle. The
 * constructor registers a context listener that receives this activity. getComponentManager
 * creates the manager on first use. onCreate then fetches the manager's holder and fills it with
 * default view-model creation extras if it is empty, and onDestroy clears those extras again.
 */
package app.accounts.result;

import android.os.Bundle;

import account.onboarding.InactivityActivity;
import androidx.lifecycle.ViewModelProvider;
import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;
import app.injection.activity.InstallmentHistoryInjectListener;

public abstract class HiltComponentActivityBase extends InactivityActivity implements GeneratedComponentOwner {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public CreationExtrasHolder savedStateHolder;
    public boolean injected = false;

    public HiltComponentActivityBase(){
        // Registered in the constructor so the listener is already in place when the context
        // becomes available, which the activity dispatches early in onCreate.
        addOnContextAvailableListener(new InstallmentHistoryInjectListener(this,1));

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the Application also owns a generated component;
        // otherwise savedStateHolder stays null and onDestroy skips it.
        if (this.getApplication() instanceof GeneratedComponentOwner) {
            this.savedStateHolder = this.getComponentManager().getCreationExtrasHolder();
            if (this.savedStateHolder.isExtrasEmpty()) {
                this.savedStateHolder.extras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder creationExtrasHolder = this.savedStateHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
     * and the lock ensures that two threads racing on the first call create only one manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);

                }
            }
        }
        return this.componentManager;
    }

}
