/*
 * Base activity that registers an injection listener in its constructor and lazily creates one
 * ActivityComponentManager under a lock. The manager supplies the generated component used for
 * injection. On create it fills the manager's creation-extras holder with the default ViewModel
 * creation extras when the holder is empty, and on destroy it clears those extras again.
 */
package app.injection.activity2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

import com.garvanix.android.common.base.BaseActivity;

import app.components.GeneratedComponentOwner;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentOwner {

    public InjectableActivity() {
        super();
        // Registered in the constructor so injection runs when the context first becomes
        // available; variant 0 selects the path that casts to this class.
        addOnContextAvailableListener(new ActivityInjectListener(this, 0));
    }

    public boolean injected = false;
    public volatile ActivityComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        ActivityComponentManager cm = null;
        // Double-checked creation: the volatile field lets the unlocked read see a fully built
        // manager, and the locked recheck prevents a second manager.
        if (this.componentManager == null) {
            synchronized (this.lock)  {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
                cm = this.componentManager;
            }
        } else {
            cm = this.componentManager;
        }
        return cm;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object lock = new Object();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Extras are managed only when the application owns a generated component; otherwise
        // extrasHolder stays null and onDestroy clears nothing.
        if(this.getApplication() instanceof GeneratedComponentOwner) {
            extrasHolder = this.getComponentManager().getExtrasHolder();
            // Only an empty holder is filled, so extras already present in it are kept.
            if(extrasHolder.isExtrasEmpty()) {
                extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    public CreationExtrasHolder extrasHolder;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = extrasHolder;
        if(holder != null) {
            // Setting the extras to null drops the holder's reference to extras obtained from this
            // destroyed activity.
            holder.extras = null;
        }
    }
}
