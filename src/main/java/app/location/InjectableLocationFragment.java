/*
 * Base bottom sheet for the location dialog. It lazily builds one FragmentComponentManager, serves
 * a LayoutInflaterContextWrapper as its context, and injects once per instance when it attaches.
 * Each onAttach overload runs the base attach, makes the wrapper, then injects guarded by the
 * injected flag. The Activity overload also requires any existing wrapper to unwrap to the
 * activity being attached. The inflater and view model factory are wrapped in the same way.
 */
package app.location;

import app.dalrivo.Preconditions;
import app.components.GeneratedComponentOwner;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.util.ContextUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class InjectableLocationFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    public LayoutInflaterContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    /**
     * Volatile so that a manager published under componentLock is seen by threads doing the
     * unlocked null check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The repeated null check under the lock keeps the manager unique when two threads
                // pass the outer check together.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.component();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Verifies the generated component and this fragment's type.
            Object injector = generatedComponent();
            // A subclass that is not an MfaTransactionalDialogFragment throws ClassCastException
            // here on attach.
            MfaTransactionalDialogFragment fragment = (MfaTransactionalDialogFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean contextMatches = false;
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.contextWrapper;
        // True on a first attach, with no wrapper yet, or when the wrapper's activity is this one.
        // A wrapper left from another activity makes checkState fail.
        if (layoutInflaterContextWrapper == null || FragmentComponentManager.unwrapActivityContext(layoutInflaterContextWrapper) == activity) {
            contextMatches = true;
        }
        Preconditions.checkState(contextMatches, StringLookup.StringTable.get(32987));
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Verifies the generated component and this fragment's type.
            Object injector = generatedComponent();
            MfaTransactionalDialogFragment fragment = (MfaTransactionalDialogFragment) this;
            injector.getClass();
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            // Sampled once; getContext later uses this flag to decide whether to return the
            // wrapper when the base context is gone.
            this.contextWrapperReady = ContextUtils.isReady(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: base context null and wrapper not recorded ready gives null; base context
        // present gives the wrapper, created if needed.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper around the inflater on each call, not the cached contextWrapper.
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
}
