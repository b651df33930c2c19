/*
 * Base for OverseasStep2Fragment that creates a context wrapper and fetches the fragment's
 * component when it is attached. The injected flag ensures the fetch happens once per instance.
 * The component manager is created lazily under componentLock and shared by all later
 * generatedComponent calls. getContext and onGetLayoutInflater return LayoutInflaterContextWrapper
 * instances around the host context or inflater.
 */
package app.forms;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.util.ContextUtils;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.dalrivo.Preconditions;
import app.ui3.ReplaceableFragment;

public abstract class BranchFragmentBase extends ReplaceableFragment implements GeneratedComponentOwner {
    public LayoutInflaterContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Runs once per instance, even if both onAttach overloads are called. The cast throws
        // ClassCastException unless the subclass is OverseasStep2Fragment. getClass() throws
        // NullPointerException on a null component.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            OverseasStep2Fragment fragment = (OverseasStep2Fragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = contextWrapper;
        // The condition holds when no wrapper exists yet, or when the existing wrapper unwraps to
        // the same activity. The message comes from StringLookup.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.unwrapActivityContext(wrapper) == activity, StringLookup.StringTable.get(15121));
        initContextWrapper();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            OverseasStep2Fragment fragment = (OverseasStep2Fragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                // Checked again inside the lock so a thread that waited reuses the manager another
                // thread built.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only when there is no host context and contextReady is false. After contextReady
        // became true, the existing wrapper is returned even after the host context is gone.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new LayoutInflaterContextWrapper(context, this);
            // Computed only once, at the same time as the wrapper, from the host context at that
            // moment.
            contextReady = ContextUtils.isInjectedContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new wrapper that is separate from the contextWrapper
        // field.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }
}
