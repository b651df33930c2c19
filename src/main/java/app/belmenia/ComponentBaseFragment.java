/*
 * Base fragment that lazily builds one FragmentComponentManager, wraps its host context in a
 * LayoutInflaterContextWrapper, and injects once on attach. getContext and both onAttach overloads
 * go through ensureContext, which creates the wrapper a single time, while onGetLayoutInflater
 * wraps every inflater it returns. The injected flag lets whichever onAttach overload runs first
 * do the injection.
 */
package app.belmenia;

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
import app.strings.StringTable;
import app.ui3.ReplaceableFragment;

public abstract class ComponentBaseFragment extends ReplaceableFragment implements GeneratedComponentOwner {

    public LayoutInflaterContextWrapper fragmentContext;
    public boolean contextInitialized;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the lock is taken only while no manager
        // exists, so at most one is built.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless keepsDetachedContext returned true
        // earlier; then the existing wrapper, not the host context, is returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContext();
        return fragmentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // The wrapper is never reset, so it always wraps the first context seen.
        if (fragmentContext == null) {
            fragmentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            contextInitialized = ContextUtils.keepsDetachedContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built on each call rather than reusing fragmentContext.
        return base.cloneInContext(new LayoutInflaterContextWrapper(base, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (injected) return;
        injected = true;
        Object component = generatedComponent();
        ActivationFragment frag = (ActivationFragment) this;
        component.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper existing = fragmentContext;
        // Because fragmentContext is never cleared, this check fails if the fragment is later
        // attached to a different activity than the one its wrapper belongs to.
        Preconditions.checkState(
                existing == null
                        || FragmentComponentManager.unwrapActivityContext(existing) == activity,
                StringTable.lookup(33466));
        ensureContext();
        if (injected) return;
        injected = true;
        Object component = generatedComponent();
        ActivationFragment frag = (ActivationFragment) this;
        component.getClass();
    }
}
