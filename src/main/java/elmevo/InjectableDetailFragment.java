/*
 * Fragment base that gives ProximityScanFragment a lazily built FragmentComponentManager, a
 * context wrapper fixed to its first host context, and a view-model factory from
 * ViewModelFactories. Attach builds the wrapper and then runs injection a single time, while
 * getContext and onGetLayoutInflater both return wrapped contexts. Injection casts to
 * ProximityScanFragment, so another subclass fails at that cast.
 */
package elmevo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dalrivo.Preconditions;
import app.components.GeneratedComponentOwner;
import app.util.ContextUtils;
import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;

import app.ui3.ReplaceableFragment;

import StringLookup.StringTable;

public abstract class InjectableDetailFragment extends ReplaceableFragment implements GeneratedComponentOwner {
    public volatile FragmentComponentManager fragmentComponentManager;
    public LayoutInflaterContextWrapper contextWrapper;

    public boolean contextInitialized;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // AndroidX's onAttach(Context) forwards to onAttach(Activity) when the host has an
        // activity, so by this point the wrapper and injection are normally in place and the steps
        // below are no-ops.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            generatedComponent().getClass();
            ((ProximityScanFragment) this).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper layoutInflaterContextWrapper = this.contextWrapper;
        boolean z = false;
        // On a first attach the wrapper is null and the check passes; a wrapper left from an
        // earlier attach must unwrap to this same activity, or the check fails.
        if (layoutInflaterContextWrapper == null || FragmentComponentManager.unwrapActivityContext(layoutInflaterContextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, StringTable.get(16551));
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            generatedComponent().getClass();
            ((ProximityScanFragment) this).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field with double-checked locking yields one manager per fragment.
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
        // Gives null only without a base context and without an earlier activity-based wrapper;
        // once one exists, it keeps being returned even after detach.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // The wrapper is made once and stays bound to the first base context; contextInitialized
        // notes whether that context was an activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextInitialized = ContextUtils.isActivityContext(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Cloning the inflater into a new wrapper makes views inflated here see the wrapped
        // context.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContextWrapper(onGetLayoutInflater, this));
    }
}
