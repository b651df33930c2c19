/*
 * Base activity for MAFCaptureIDActivity that injects itself once from its component. The
 * constructor registers an InjectableCaptureIdListener, which sets injected and calls
 * generatedComponent() when the context becomes available. generatedComponent() goes through
 * componentManager(), which builds an ActivityComponentManager on first use. onCreate passes the
 * default creation extras to the manager's holder, and onDestroy sets them back to null.
 */
package app.inject.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import account.onboarding.InactivityActivity;

public abstract class InjectableCaptureIdActivity extends InactivityActivity implements app.components.GeneratedComponentOwner {
    public volatile app.di3.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set by InjectableCaptureIdListener, so only the first context callback fetches the
     * component.
     */
    public boolean injected = false;
    public app.di3.CreationExtrasHolder savedStateHandleHolder;

    public InjectableCaptureIdActivity() {
        addOnContextAvailableListener(new InjectableCaptureIdListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.di2.ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof app.components.GeneratedComponentOwner) {
            app.di3.CreationExtrasHolder holder = componentManager().getExtrasHolder();
            this.savedStateHandleHolder = holder;
            // Extras are assigned only if holder.isExtrasEmpty() is true.
            if (holder.isExtrasEmpty()) {
                this.savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate ran with an application that is not a GeneratedComponentOwner; in
        // that case there are no extras to clear.
        app.di3.CreationExtrasHolder creationExtrasHolder = this.savedStateHandleHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }

    public final app.di3.ActivityComponentManager componentManager() {
        // The first check avoids locking once the manager exists; the second, under the lock,
        // makes concurrent first calls create just one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.di3.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
