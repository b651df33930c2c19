/*
 * Abstract base fragment that routes getContext and layout inflation through a
 * LayoutInflaterContextWrapper bound to this fragment. It also lazily creates a
 * FragmentComponentManager for its component. Both onAttach overloads build the wrapper first and
 * then, once per instance, read the component and check that the fragment is a
 * TransactionDetailFragment.
 */
package app.injection.activity;

import app.dalrivo.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.components.GeneratedComponentOwner;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;
import app.util.ContextUtils;
import app.di2.ViewModelFactories;
import app.strings.StringTable;
import app.ui3.ReplaceableFragment;

public abstract class InjectableFragment extends ReplaceableFragment implements GeneratedComponentOwner {
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock;
    /**
     * Set from ContextUtils.isContextReady when the wrapper is built, and lets getContext keep
     * returning the wrapper after the base context is gone.
     */
    public boolean contextReady;
    public boolean injected;
    public LayoutInflaterContextWrapper contextWrapper;

    public InjectableFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // Nothing is injected; the component and target types are only resolved and checked.
            Object injector = this.generatedComponent();
            TransactionDetailFragment target = (TransactionDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final LayoutInflaterContextWrapper wrapper = this.contextWrapper;
        // A wrapper built earlier must unwrap to this same activity, otherwise checkState fails
        // with the message looked up from StringTable.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.unwrapActivityContext(wrapper) == activity, StringTable.get(3496));
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Object injector = this.generatedComponent();
            TransactionDetailFragment target = (TransactionDetailFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, the base context is null and contextReady is still false, so null is
        // returned instead of building a wrapper over a null context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only once, and later calls reuse it even if the base context has
        // changed.
        if (this.contextWrapper == null) {
            final Context context = super.getContext();
            this.contextWrapper = new LayoutInflaterContextWrapper(context, this);
            // The readiness flag is computed only here, alongside the single wrapper creation.
            this.contextReady = ContextUtils.isContextReady(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Because the inflater is cloned rather than changed, the one returned by super keeps its
        // own context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }
}
