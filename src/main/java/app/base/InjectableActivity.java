/*
 * Base activity that lazily owns an ActivityComponentManager, builds its component once its
 * context is available, and routes view-model creation through a scoped factory. The constructor
 * registers an ActivityContextListener of kind 0. onCreate attaches the component's
 * creation-extras holder, and onDestroy drops the extras it holds.
 */
package app.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.ActivityComponentManager;
import app.di3.CreationExtrasHolder;

import com.garvanix.android.common.base.BaseActivity;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentOwner {

    public CreationExtrasHolder savedStateHolder;
    /**
     * Volatile so that the unlocked first check in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: only the first caller that still finds the field null under the
        // lock creates the manager, so concurrent callers share one instance.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is only attached when the application owns a generated component. Otherwise
        // savedStateHolder stays null, and onDestroy has nothing to clear.
        if (getApplication() instanceof GeneratedComponentOwner) {
            CreationExtrasHolder componentManager = componentManager().creationExtrasHolder();
            savedStateHolder = componentManager;
            if (componentManager.isExtrasEmpty()) {
                savedStateHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = savedStateHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
