/*
 * Base fragment that ties an OacVerificationFragment to a lazily created FragmentComponentManager
 * and routes its context through LayoutInflaterContextWrapper. Each onAttach overload first
 * creates the wrapper if it is missing, then runs the component lookup, and injectionDone limits
 * that lookup to one run per instance. getContext returns the shared wrapper, while
 * onGetLayoutInflater wraps each inflater in its own new wrapper. View models come from
 * ViewModelFactories.forFragment layered over the default factory.
 */
package app.qr;

import app.dalrivo.Preconditions;

import app.strings.StringLookup;
import app.ui3.ReplaceableFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class InjectedOnboardingFragment extends ReplaceableFragment implements app.components.GeneratedComponentOwner {
    
    /**
     * Set together with contextWrapper from ContextUtils.isGetContextFixDisabled on the base
     * context. When true, getContext keeps returning the wrapper even after the base context
     * becomes null.
     */
    public boolean injected;
    /**
     * Assigned at most once, under componentLock. It is volatile so that the unlocked null check
     * in generatedComponent sees a fully built manager.
     */
    public volatile app.di3.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public InjectedOnboardingFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking: the second null check inside the lock stops two threads
        // from each creating a manager.
        if (this.componentManager == null) {
           Object lock;
            lock = this.componentLock;
            
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.di3.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Unlike the Activity overload, this method is not final. A subclass that overrides it without
     * calling super skips the wrapper setup and the lookup here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            // Nothing to inject; only the component and fragment type casts remain.
            Object component = generatedComponent();
            // This cast throws ClassCastException unless the concrete subclass is
            // OacVerificationFragment.
            OacVerificationFragment fragment = (OacVerificationFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The checked condition holds only before a wrapper exists or when app.di3.FragmentComponentManager.c of it is this
        // same activity.
        Preconditions.checkState(this.contextWrapper == null || app.di3.FragmentComponentManager.unwrapActivityContext(this.contextWrapper) == activity, StringLookup.get(30125));
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            // Nothing to inject; only the component and fragment type casts remain.
            Object component = generatedComponent();
            OacVerificationFragment fragment = (OacVerificationFragment) this;
        }
    }

    /**
     * Created lazily by ensureContextWrapper and then shared by getContext and the activity check
     * in onAttach.
     */
    public app.di3.LayoutInflaterContextWrapper contextWrapper;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each call creates a new wrapper around this inflater, and that wrapper is not stored in
        // contextWrapper.
        return result.cloneInContext(new app.di3.LayoutInflaterContextWrapper(result, this));
    }

    @Override
    public final Context getContext() {
        // Example: with no base context and injected false, this returns null. With injected true,
        // it returns the wrapper that ensureContextWrapper built earlier.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.di2.ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call creates the wrapper and fixes injected. Later calls leave both as they
     * are, even if the base context has changed.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new app.di3.LayoutInflaterContextWrapper(super.getContext(), this);
            this.injected = app.util.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }
}
