/*
 * Base fragment that gives its subclass a lazily created component manager, a one-time injection
 * step on attach, and a context wrapper. Both getContext and the layout inflater expose this
 * wrapper in place of the raw host context. Each onAttach overload builds the wrapper and then
 * injects under the injected flag, so whichever runs first does the work. ViewModel factories come
 * from a fragment-aware helper wrapping the default one.
 */
package fragments;

import app.dalrivo.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui3.ReplaceableFragment;

import app.di2.ViewModelFactories;
import app.di3.FragmentComponentManager;
import app.di3.LayoutInflaterContextWrapper;

import strings.StringTable;

import app.util.ContextUtils;

import app.components.GeneratedComponentOwner;

public abstract class InjectedFragment extends ReplaceableFragment implements GeneratedComponentOwner  {
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * When set, getContext returns the wrapper even while the base context is null.
     */
    public boolean contextCreated;
    public LayoutInflaterContextWrapper contextWrapper;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            // The cast requires this fragment to be a NotificationFragment; any other subclass
            // throws ClassCastException here.
            NotificationFragment fragment = (NotificationFragment)this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContextWrapper contextWrapper = this.contextWrapper;
        // On re-attach, an existing wrapper must unwrap to this same activity. Attaching to a
        // different activity fails the state check instead of reusing the old wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.unwrapActivityContext(contextWrapper) == activity, StringTable.get(6418));
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            NotificationFragment fragment = (NotificationFragment)this;
            component.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Uses double-checked locking on componentLock; the volatile field lets the unlocked read
        // see a fully constructed manager.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attachment, when the base context is null and no wrapper was made
        // while attached. This avoids wrapping nothing.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Built only once, so later calls return the same context object. contextCreated records
        // whether the base context was attached at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutInflaterContextWrapper(super.getContext(), this);
            this.contextCreated = ContextUtils.isAttached(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper around the parent inflater, so their context also goes
        // through this fragment.
        return layoutInflater.cloneInContext(new LayoutInflaterContextWrapper(layoutInflater, this));
    }
}
