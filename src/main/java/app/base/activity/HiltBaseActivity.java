/*
 * Base fragment that gives each instance its own lazily built FragmentComponentManager, routes
 * view model creation through ViewModelFactories, and exposes a LayoutInflaterContextWrapper
 * around the host context instead of the raw one. Either onAttach overload builds the wrapper if
 * it is absent, then fetches the generated component once, guarded by the injected flag.
 * getContext and onGetLayoutInflater both hand out wrapped contexts, so callers and inflated views
 * see the wrapper. The wrapper, its ready flag and the injected flag are per-instance state shared
 * by these methods.
 */
package app.base.activity;

import app.dalrivo.Preconditions;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.ui3.ReplaceableFragment;
import app.util.ContextUtils;
import app.components.GeneratedComponentOwner;
import stringlookup.StringTable;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltBaseActivity extends ReplaceableFragment implements GeneratedComponentOwner {
    public LayoutInflaterContextWrapper contextWrapper;
    public boolean contextWrapperReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads can run for the same attachment, and the flag keeps the
        // component lookup to a single run.
        if (!this.injected) {
            this.injected = true;
            Object injector = generatedComponent();
            // This cast throws ClassCastException unless the concrete instance is an
            // InquiryLogsFragment.
            InquiryLogsFragment fragment = (InquiryLogsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This fails only when a wrapper already exists and the activity it unwraps to is not the
        // activity now attaching.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.unwrapActivityContext(this.contextWrapper) == activity, StringTable.get(6312));
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Object injector = generatedComponent();
            InquiryLogsFragment fragment = (InquiryLogsFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone inflates views with a wrapper built from the parent inflater.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only once, so later calls keep the first wrapper and the ready
        // value computed with it.
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextWrapperReady = ContextUtils.isWrapperNeeded(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the ready flag unset, this returns null as the superclass
        // would; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
