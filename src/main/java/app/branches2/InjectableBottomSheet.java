/*
 * Injectable base on ReplaceableFragment that lazily builds a FragmentComponentManager and routes
 * the fragment's context and inflater through LayoutInflaterContextWrapper. Each onAttach overload
 * builds the wrapper before requesting the generated component once, guarded by injected; the
 * activity overload also checks the wrapper against the activity. getContext() and
 * onGetLayoutInflater() hand out wrappers instead of the raw context.
 */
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

public abstract class InjectableBottomSheet extends ReplaceableFragment implements GeneratedComponentOwner {

    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully
     * constructed manager.
     */
    public volatile app.di3.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set on first attach so a later attach does not request the component again.
     */
    public boolean injected = false;
    public LayoutInflaterContextWrapper contextWrapper;
    /**
     * Result of ContextUtils.isContextAttached for the raw context, cached when the wrapper is
     * built; getContext() relies on it once the raw context is null.
     */
    public boolean contextAttached;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextInitialized();
        if (!injected) {
            injected = true;
            // Fails early if the component is missing or of the wrong type.
            generatedComponent().getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach when no wrapper exists yet. On a later attach,
        // app.di3.FragmentComponentManager.unwrapActivityContext(contextWrapper) must equal the new activity.
        Preconditions.checkState(
                contextWrapper == null
                        || app.di3.FragmentComponentManager.unwrapActivityContext(contextWrapper) == activity,
                StringTable.get(22366));
        ensureContextInitialized();
        if (!injected) {
            injected = true;
            generatedComponent().getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // With no raw context, null is returned only if the cached flag is false; otherwise the
        // existing wrapper still comes back.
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

    public final void ensureContextInitialized() {
        // Built once: later calls keep the first wrapper and flag even if super.getContext() has
        // changed since.
        if (contextWrapper == null) {
            contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextAttached = ContextUtils.isContextAttached(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(
                new LayoutInflaterContextWrapper(inflater, this));
    }
}
