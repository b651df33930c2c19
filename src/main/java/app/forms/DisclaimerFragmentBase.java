/*
 * Base for OverseasStep1Fragment that sets up a context wrapper and fetches the fragment's
 * component on attach. The injected flag ensures the fetch happens once. The component manager is
 * created lazily under componentLock and reused by every later generatedComponent call. getContext
 * and onGetLayoutInflater return LayoutInflaterContextWrapper instances around the host context or
 * inflater.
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

public abstract class DisclaimerFragmentBase extends ReplaceableFragment implements GeneratedComponentOwner {
    public LayoutInflaterContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Executes once per instance, even when both onAttach overloads fire. The cast throws
        // ClassCastException unless the subclass is OverseasStep1Fragment. getClass() throws
        // NullPointerException for a null component.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            OverseasStep1Fragment fragment = (OverseasStep1Fragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper wrapper = this.contextWrapper;
        // Satisfied when no wrapper exists yet, or when the existing wrapper unwraps to this very
        // activity. The message is read from StringLookup.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.unwrapActivityContext(wrapper) == activity, StringLookup.StringTable.get(15081));
        initContextWrapper();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            OverseasStep1Fragment fragment = (OverseasStep1Fragment) this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                // The second check under the lock keeps concurrent callers from creating two
                // managers.
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only before a host context exists while contextReady is false. Once
        // contextReady is true, the old wrapper is returned even without a host context.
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
            // Assigned once, along with the wrapper, from the host context at that time.
            contextReady = ContextUtils.isInjectedContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper around the inflater is made per call, independent of the contextWrapper
        // field.
        return inflater.cloneInContext(new LayoutInflaterContextWrapper(inflater, this));
    }
}
