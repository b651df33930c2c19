/*
 * Base for the MPS fragment that ties it to a generated dependency component and hands out a
 * wrapping context. Either onAttach overload builds the wrapper through ensureContext and fetches
 * the component, and the injected flag limits that to the first attach. getContext and
 * onGetLayoutInflater both return wrapped contexts. The component manager is created on first use
 * under componentLock.
 */
package app.mps.actions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui3.ReplaceableFragment;

import com.garvanix.android.ui.mps.MPSFragment;

public abstract class MPSFragmentBase extends ReplaceableFragment implements app.components.GeneratedComponentOwner {
    public final Object componentLock = new Object();

    public app.di3.LayoutInflaterContextWrapper contextWrapper;

    public volatile app.di3.FragmentComponentManager componentManager;

    public boolean contextInitialized;

    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Both overloads can run for one attach, so the flag keeps the component fetch to once.
        // The cast needs this to be an MPSFragment.
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            MPSFragment self = (MPSFragment)this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        app.di3.LayoutInflaterContextWrapper lifcw = contextWrapper;
        // The condition holds only when no wrapper exists yet or lifcw, checked through app.di3.FragmentComponentManager.c,
        // matches this activity.
        app.dalrivo.Preconditions.checkState(lifcw == null || app.di3.FragmentComponentManager.unwrapActivityContext(lifcw) == activity, StringLookup.StringTable.get(26176));
        ensureContext();
        if (!injected) {
            injected = true;
            Object component = generatedComponent();
            MPSFragment self = (MPSFragment)this;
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
        // Before attach or after detach this returns null, unless contextInitialized was set when
        // the wrapper was built. In that case the stored wrapper is returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(new app.di3.LayoutInflaterContextWrapper(result, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.di2.ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = new app.di3.LayoutInflaterContextWrapper(super.getContext(), this);
            // The wrapper is built only once and then reused. contextInitialized keeps the
            // ContextUtils result for the context seen at that moment.
            contextInitialized = app.util.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }
}
