/*
 * Base activity that registers ContextAvailableListener with route 0 in its constructor, so the
 * component lookup runs once the context is available. It lazily builds one
 * ActivityComponentManager per instance. onCreate links the manager's CreationExtrasHolder and
 * fills it with the default view-model creation extras when it is empty, and onDestroy clears
 * those extras again. View models come from ViewModelFactories.forActivity layered over the
 * default factory.
 */
package agreement;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.garvanix.android.common.base.BaseActivity;

public abstract class InjectedUITFAgreement2Activity extends BaseActivity implements app.components.GeneratedComponentOwner {
    public app.di3.CreationExtrasHolder extrasHolder;
    /**
     * Created at most once, under componentLock. It is volatile so the unlocked first check sees a
     * fully built manager.
     */
    public volatile app.di3.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public InjectedUITFAgreement2Activity() {
        // Route 0 makes the listener cast back to this class and guard the lookup with
        // injectionDone.
        addOnContextAvailableListener(new ContextAvailableListener(this, 0));
    }

    public final app.di3.ActivityComponentManager activityComponentManager() {
        // This is double-checked locking, so concurrent callers all get the same manager.
        if (this.componentManager == null) {
           Object lock;
            lock = this.componentLock;
            
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.di3.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.di2.ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Creation extras are captured only when the application implements app.components.GeneratedComponentOwner; otherwise
        // extrasHolder stays null.
        if (getApplication() instanceof app.components.GeneratedComponentOwner) {
            app.di3.CreationExtrasHolder activityComponentManager = activityComponentManager().getExtrasHolder();
            this.extrasHolder = activityComponentManager;
            // Extras already in the holder are kept, and only an empty holder receives this
            // activity's defaults.
            if (activityComponentManager.isExtrasEmpty()) {
                this.extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        app.di3.CreationExtrasHolder creationExtrasHolder = this.extrasHolder;
        // This is null when onCreate did not link a holder, in which case there is nothing to
        // clear.
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }
}
