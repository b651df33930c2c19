/*
 * Base for a fragment that gets its dependencies from a lazily built component manager and hands
 * out a wrapped context. The first attach builds the context wrapper and the component, and from
 * then on getContext, onGetLayoutInflater and the view-model factory all go through them. The
 * componentInjected flag makes the attach work run once, and the concrete fragment must be
 * PayBillsFragmentV2 or the casts in both onAttach overloads throw ClassCastException.
 */
package app.paybills;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.strings.StringLookup;
import app.ui3.ReplaceableFragment;

import com.garvanix.android.ui_v2.pay_bills.initial.PayBillsFragmentV2;

public abstract class BaseInjectedFragment extends ReplaceableFragment implements app.components.GeneratedComponentOwner {
    /**
     * Set from ContextUtils.isGetContextFixDisabled when the wrapper is first built; while it is
     * false, getContext returns null whenever the host context is null.
     */
    public boolean injected;

    /**
     * Set before the component is fetched, so the attach work runs once per instance even when
     * both onAttach overloads run for one attach.
     */
    public boolean componentInjected = false;
    public app.di3.LayoutInflaterContextWrapper contextWrapper;
    /**
     * Must stay volatile so the double-checked locking in generatedComponent() never sees a half-built manager.
     */
    public volatile app.di3.FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public final void ensureContextWrapper() {
        // The wrapper is built only once and later calls keep it, which is why onAttach(Activity)
        // checks the existing wrapper against the new activity.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new app.di3.LayoutInflaterContextWrapper(context, this);
            this.injected = app.util.ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, injected is still false, so an unattached fragment returns null
        // instead of a wrapper over a null context.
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

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a fresh wrapper, separate from the cached
        // contextWrapper, and clones the inflater with it so inflated views see the wrapped
        // context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new app.di3.LayoutInflaterContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager once, guarded by double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new app.di3.FragmentComponentManager(this);
                }
            }
        }
        // Once the manager is created, the volatile read makes it visible as non-null here on
        // every thread.
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            Object injector = generatedComponent();
            PayBillsFragmentV2 fragment = (PayBillsFragmentV2) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        app.di3.LayoutInflaterContextWrapper contextWrapper = this.contextWrapper;
        // This runs before ensureContextWrapper because that method keeps any existing wrapper;
        // attaching to an activity other than the one the wrapper unwraps to fails checkState with
        // a message from the string table.
        app.dalrivo.Preconditions.checkState(contextWrapper == null || app.di3.FragmentComponentManager.unwrapActivityContext(contextWrapper) == activity, StringLookup.StringTable.getString(29119));
        ensureContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            Object injector = generatedComponent();
            PayBillsFragmentV2 fragment = (PayBillsFragmentV2) this;
            injector.getClass();
        }
    }
}
