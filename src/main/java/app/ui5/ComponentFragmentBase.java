/*
 * Base fragment that creates a component manager lazily and wraps the host context for the
 * fragment's views. Each attach builds the wrapped context first. On the first attach it then
 * obtains the component as a ThemeSourceAdapter and casts this fragment to ObveTraFragment; the
 * injected flag keeps that step to one run. Context lookups, the default view-model factory and
 * layout inflation all go through the wrapper.
 */
package app.ui5;

import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di.component.ThemeSourceAdapter;
import app.components.GeneratedComponentOwner;
import app.di3.LayoutInflaterContextWrapper;
import app.dalrivo.Preconditions;
import app.strings.StringTable;
import app.ui3.ReplaceableFragment;
import app.util.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class ComponentFragmentBase extends ReplaceableFragment
        implements GeneratedComponentOwner {

    /**
     * volatile so the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public LayoutInflaterContextWrapper componentContext;
    /**
     * True when the wrapped host context was an activity context. It lets getContext keep
     * returning the wrapper once super.getContext() is null.
     */
    public boolean contextCreated;

    /**
     * Set before the component work, so whichever onAttach overload runs second skips it.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            // The casts check the component and fragment types.
            ThemeSourceAdapter component =
                    (ThemeSourceAdapter) generatedComponent();
            ObveTraFragment fragment = (ObveTraFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Refuses an activity different from the one inside the existing wrapper. A fragment with
        // no wrapper yet passes.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.unwrapActivityContext(componentContext) == activity,
                StringTable.get(11425));
        ensureContext();
        if (!injected) {
            injected = true;
            // The casts check the component and fragment types.
            ThemeSourceAdapter component =
                    (ThemeSourceAdapter) generatedComponent();
            ObveTraFragment fragment = (ObveTraFragment) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        // The second check under componentLock keeps concurrent callers from creating two
        // managers. createComponent is still called on every call.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                            new FragmentComponentManager(
                                    this);
                }
            }
        }
        return componentManager.createComponent();
    }

    @Override
    public final Context getContext() {
        // Null comes back only when there is no host context and the wrapper did not come from an
        // activity context. Otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !contextCreated) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // The wrapper is built once, from the context present on first call, and reused
        // afterwards.
        if (componentContext == null) {
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextCreated = ContextUtils.isActivityContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Create a new LayoutInflater with a wrapped component context regardless of getContext
        // returning null.
        LayoutInflaterContextWrapper wrappedContext =
                new LayoutInflaterContextWrapper(parentInflater, this);
        // Cloning keeps the parent inflater's configuration and replaces only its context with the
        // wrapper.
        return parentInflater.cloneInContext(wrappedContext);
    }
}
