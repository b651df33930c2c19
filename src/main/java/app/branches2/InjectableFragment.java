package app.branches2;

import app.dalrivo.Preconditions;
import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.LayoutInflaterContextWrapper;
import app.lookup.StringTable;
import app.ui3.ReplaceableFragment;
import app.util.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment base whose getContext() returns a LayoutInflaterContextWrapper and which requests its
 * component once, on the first attach.
 */
public abstract class InjectableFragment extends ReplaceableFragment implements GeneratedComponentOwner {

    // Lazily created in generatedComponent().
    public volatile app.di3.FragmentComponentManager componentManager;
    // Guards the creation of componentManager.
    public final Object componentLock = new Object();
    // Makes sure the component is requested only once on attach.
    public boolean injected = false;
    // Context returned by getContext(); created in ensureContextInitialized().
    public LayoutInflaterContextWrapper contextWrapper;
    // Cached result of ContextUtils.isContextAttached(super.getContext()).
    public boolean contextAttached;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextInitialized();
        // Both onAttach overloads share this flag, so whichever runs first requests the component
        // and any later attach skips it.
        if (!injected) {
            injected = true;
            // Fails early if the component is missing or of the wrong type.
            generatedComponent().getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, before a wrapper exists. After that,
        // app.di3.FragmentComponentManager.unwrapActivityContext(contextWrapper) is compared with the activity now attaching.
        Preconditions.checkState(
                contextWrapper == null
                        || app.di3.FragmentComponentManager.unwrapActivityContext(contextWrapper) == activity,
                StringTable.get(22443));
        ensureContextInitialized();
        if (!injected) {
            injected = true;
            generatedComponent().getClass();
        }
    }

    /**
     * Returns the generated component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new app.di3.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when super has no context and none was attached when the wrapper was
        // built. Otherwise it returns the cached wrapper.
        if (super.getContext() == null && !contextAttached) {
            return null;
        } else {
            ensureContextInitialized();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The wrapper and contextAttached are set together once per instance and never refreshed, even
     * when the fragment attaches again later.
     */
    public final void ensureContextInitialized() {
        if (contextWrapper == null) {
            contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextAttached = ContextUtils.isContextAttached(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps the base inflater in a new wrapper and returns a clone, so super's
        // inflater is left unchanged.
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseInflater.cloneInContext(
                new LayoutInflaterContextWrapper(baseInflater, this));
    }
}
