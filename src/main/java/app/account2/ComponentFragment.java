/*
 * Gives a fragment a lazily built dependency component and a context wrapper, and injects it once
 * when it attaches. Both onAttach overloads call ensureComponentContext before asking
 * generatedComponent for the component, and the isInjected flag makes whichever attach callback
 * runs second skip injection. The component manager is created under a lock so threads share one
 * instance. componentContext and hasCustomContext are set together once and then reused by
 * getContext.
 */
package app.account2;

import app.dalrivo.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui3.ReplaceableFragment;

import app.components.GeneratedComponentOwner;

import app.di2.ViewModelFactories;

import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;

import app.util.ContextUtils;

import app.strings.StringTable;

public abstract class ComponentFragment extends ReplaceableFragment implements GeneratedComponentOwner {

    public LayoutInflaterContextWrapper componentContext;
    public boolean hasCustomContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before injection runs and never reset, so a second attach callback or a later reattach
     * skips injection.
     */
    public boolean isInjected = false;

    /**
     * Builds the wrapper only on the first call; later calls keep that first wrapper even if
     * super.getContext() has since changed.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new LayoutInflaterContextWrapper(super.getContext(), this);
            hasCustomContext = ContextUtils.keepsContextAfterDetach(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller that still finds the field null while
        // holding the lock creates the manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // Runs once per instance; the cast throws ClassCastException if this fragment is not a
        // MoreFragment.
        if (!isInjected) {
            isInjected = true;
            Object component = generatedComponent();
            MoreFragment fragment = (MoreFragment) this;
            component.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach the base context is null, and unless the flag recorded at
        // wrapping time says the context is kept, no context is reported.
        if (super.getContext() == null && !hasCustomContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper made during an earlier attach must unwrap to this same activity, otherwise
        // checkState throws with a message taken from the string table.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.unwrapActivityContext(componentContext) == activity,
                StringTable.get(26571)
        );
        ensureComponentContext();
        if (!isInjected) {
            isInjected = true;
            Object component = generatedComponent();
            MoreFragment fragment = (MoreFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflated views get a LayoutInflaterContextWrapper around the base inflater instead of the
        // plain context.
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a fresh wrapper for the cloned inflater; it is separate from the
        // componentContext field.
        return baseInflater.cloneInContext(
                new LayoutInflaterContextWrapper(baseInflater, this)
        );
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
